/*
 * Supplies the OperatorGroupService binding by passing an OperatorGroupServiceImpl to the module's
 * provides method. create() keeps the module and the impl provider. Each get() resolves an impl
 * and calls the static providesOperatorGroupService, which does the module call and the null check
 * in one place.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.OperatorGroupService;
import com.zennovex.zennovex.services.OperatorGroupServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesOperatorGroupService(); get() asks the module on every
 * call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesOperatorGroupServiceFactory implements Factory<OperatorGroupService> {
  private final ServiceModule module;

  private final Provider<OperatorGroupServiceImpl> implProvider;

  public ServiceModule_ProvidesOperatorGroupServiceFactory(ServiceModule module,
      Provider<OperatorGroupServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OperatorGroupService get() {
    // Resolving implProvider here, not in the constructor, defers building the impl until the
    // service is first requested.
    return providesOperatorGroupService(module, implProvider.get());
  }

  public static ServiceModule_ProvidesOperatorGroupServiceFactory create(ServiceModule module,
      Provider<OperatorGroupServiceImpl> implProvider) {
    return new ServiceModule_ProvidesOperatorGroupServiceFactory(module, implProvider);
  }

  public static OperatorGroupService providesOperatorGroupService(ServiceModule instance,
      OperatorGroupServiceImpl impl) {
    // checkNotNullFromProvides rejects a null result from the module by throwing a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOperatorGroupService(impl));
  }
}
