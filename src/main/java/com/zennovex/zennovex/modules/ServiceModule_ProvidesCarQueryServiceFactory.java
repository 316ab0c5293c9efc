/*
 * Provides CarQueryService by passing a CarQueryServiceImpl from implProvider into
 * ServiceModule.providesCarQueryService and returning the module's non-null answer.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.CarQueryService;
import com.zennovex.zennovex.services.CarQueryServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesCarQueryService(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesCarQueryServiceFactory implements Factory<CarQueryService> {
  private final ServiceModule module;

  private final Provider<CarQueryServiceImpl> implProvider;

  // Keeps the module and provider for later; nothing is built until get().
  public ServiceModule_ProvidesCarQueryServiceFactory(ServiceModule module,
      Provider<CarQueryServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CarQueryService get() {
    // The impl is obtained first and then the static method calls the module, so an error in
    // either step surfaces from this call.
    return providesCarQueryService(module, implProvider.get());
  }

  public static ServiceModule_ProvidesCarQueryServiceFactory create(ServiceModule module,
      Provider<CarQueryServiceImpl> implProvider) {
    return new ServiceModule_ProvidesCarQueryServiceFactory(module, implProvider);
  }

  public static CarQueryService providesCarQueryService(ServiceModule instance,
      CarQueryServiceImpl impl) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCarQueryService(impl));
  }
}
