/*
 * Supplies AppUpdateService: each get() takes an AppUpdateServiceImpl from implProvider and passes
 * it to ServiceModule.providesAppUpdateService, returning that method's result once it is known to
 * be non-null.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.AppUpdateServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesAppUpdateService(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesAppUpdateServiceFactory implements Factory<AppUpdateService> {
  private final ServiceModule module;

  // Queried per call rather than at construction, so the factory can be built before the impl is
  // requested.
  private final Provider<AppUpdateServiceImpl> implProvider;

  public ServiceModule_ProvidesAppUpdateServiceFactory(ServiceModule module,
      Provider<AppUpdateServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppUpdateService get() {
    return providesAppUpdateService(module, implProvider.get());
  }

  // Equivalent to the constructor; nothing is resolved here.
  public static ServiceModule_ProvidesAppUpdateServiceFactory create(ServiceModule module,
      Provider<AppUpdateServiceImpl> implProvider) {
    return new ServiceModule_ProvidesAppUpdateServiceFactory(module, implProvider);
  }

  public static AppUpdateService providesAppUpdateService(ServiceModule instance,
      AppUpdateServiceImpl impl) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesAppUpdateService(impl));
  }
}
