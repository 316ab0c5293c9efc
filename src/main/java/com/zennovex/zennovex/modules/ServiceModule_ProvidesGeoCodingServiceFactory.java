/*
 * Provides GeoCodingService by running a GeoCodingServiceImpl from implProvider through
 * ServiceModule.providesGeoCodingService; get() hands off to the static method, which makes the
 * call and rejects null.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.GeoCodingService;
import com.zennovex.zennovex.services.GeoCodingServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesGeoCodingService(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesGeoCodingServiceFactory implements Factory<GeoCodingService> {
  private final ServiceModule module;

  // Whether repeated get() calls see the same impl depends on how this provider is bound, not on
  // this class.
  private final Provider<GeoCodingServiceImpl> implProvider;

  public ServiceModule_ProvidesGeoCodingServiceFactory(ServiceModule module,
      Provider<GeoCodingServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GeoCodingService get() {
    return providesGeoCodingService(module, implProvider.get());
  }

  public static ServiceModule_ProvidesGeoCodingServiceFactory create(ServiceModule module,
      Provider<GeoCodingServiceImpl> implProvider) {
    // Static equivalent of the constructor; no lookups happen here.
    return new ServiceModule_ProvidesGeoCodingServiceFactory(module, implProvider);
  }

  public static GeoCodingService providesGeoCodingService(ServiceModule instance,
      GeoCodingServiceImpl impl) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGeoCodingService(impl));
  }
}
