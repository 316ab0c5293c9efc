/*
 * Supplies IdService to Dagger by passing an IdServiceImpl from implProvider to
 * ServiceModule.providesIdService and returning the non-null result.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.IdService;
import com.zennovex.zennovex.services.IdServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesIdService(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesIdServiceFactory implements Factory<IdService> {
  private final ServiceModule module;

  private final Provider<IdServiceImpl> implProvider;

  public ServiceModule_ProvidesIdServiceFactory(ServiceModule module,
      Provider<IdServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IdService get() {
    // Resolves the impl, then calls the module; this class keeps no copy of either between calls.
    return providesIdService(module, implProvider.get());
  }

  public static ServiceModule_ProvidesIdServiceFactory create(ServiceModule module,
      Provider<IdServiceImpl> implProvider) {
    return new ServiceModule_ProvidesIdServiceFactory(module, implProvider);
  }

  public static IdService providesIdService(ServiceModule instance, IdServiceImpl impl) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // injection stops here instead of storing null.
    return Preconditions.checkNotNullFromProvides(instance.providesIdService(impl));
  }
}
