/*
 * Supplies the OperationService binding by passing an OperationServiceImpl to the module's
 * provides method. create() records the module and the impl provider. get() resolves one impl and
 * delegates to the static providesOperationService, which callers may also use directly with an
 * impl they already hold.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.OperationService;
import com.zennovex.zennovex.services.OperationServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesOperationService(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesOperationServiceFactory implements Factory<OperationService> {
  private final ServiceModule module;

  private final Provider<OperationServiceImpl> implProvider;

  public ServiceModule_ProvidesOperationServiceFactory(ServiceModule module,
      Provider<OperationServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OperationService get() {
    // The impl is taken from its provider anew on each call; sharing depends on that provider's
    // own binding.
    return providesOperationService(module, implProvider.get());
  }

  public static ServiceModule_ProvidesOperationServiceFactory create(ServiceModule module,
      Provider<OperationServiceImpl> implProvider) {
    return new ServiceModule_ProvidesOperationServiceFactory(module, implProvider);
  }

  public static OperationService providesOperationService(ServiceModule instance,
      OperationServiceImpl impl) {
    // A null from the module causes checkNotNullFromProvides to throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOperationService(impl));
  }
}
