/*
 * Supplies the OperatorService binding by passing an OperatorServiceImpl to the module's provides
 * method. create() stores the module and the impl provider. get() resolves an impl on each call
 * and delegates to the static providesOperatorService.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.OperatorService;
import com.zennovex.zennovex.services.OperatorServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesOperatorService(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesOperatorServiceFactory implements Factory<OperatorService> {
  private final ServiceModule module;

  private final Provider<OperatorServiceImpl> implProvider;

  public ServiceModule_ProvidesOperatorServiceFactory(ServiceModule module,
      Provider<OperatorServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OperatorService get() {
    // The provider is asked every time, so whether callers share one impl depends on how
    // OperatorServiceImpl is bound.
    return providesOperatorService(module, implProvider.get());
  }

  public static ServiceModule_ProvidesOperatorServiceFactory create(ServiceModule module,
      Provider<OperatorServiceImpl> implProvider) {
    return new ServiceModule_ProvidesOperatorServiceFactory(module, implProvider);
  }

  public static OperatorService providesOperatorService(ServiceModule instance,
      OperatorServiceImpl impl) {
    // If the module returns null, checkNotNullFromProvides throws rather than letting null reach
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesOperatorService(impl));
  }
}
