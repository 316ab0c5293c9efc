/*
 * Binds the LocationService interface through ServiceModule: get() obtains a LocationServiceImpl
 * from implProvider and passes it to provideLocationService, whose LocationService result is
 * returned after a null check.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.LocationService;
import com.zennovex.zennovex.services.LocationServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.provideLocationService(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvideLocationServiceFactory implements Factory<LocationService> {
  private final ServiceModule module;

  // Supplies the concrete object the module receives; it is asked once per get().
  private final Provider<LocationServiceImpl> implProvider;

  public ServiceModule_ProvideLocationServiceFactory(ServiceModule module,
      Provider<LocationServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LocationService get() {
    return provideLocationService(module, implProvider.get());
  }

  public static ServiceModule_ProvideLocationServiceFactory create(ServiceModule module,
      Provider<LocationServiceImpl> implProvider) {
    return new ServiceModule_ProvideLocationServiceFactory(module, implProvider);
  }

  public static LocationService provideLocationService(ServiceModule instance,
      LocationServiceImpl impl) {
    // A null result throws NullPointerException, so a missing service fails at injection rather
    // than later.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationService(impl));
  }
}
