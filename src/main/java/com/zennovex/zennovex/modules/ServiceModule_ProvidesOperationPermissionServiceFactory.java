/*
 * Supplies the OperationPermissionService binding by handing an OperationPermissionServiceImpl to
 * the module's provides method. create() stores the module and the impl provider. Each get() takes
 * one impl from that provider and passes both to the static providesOperationPermissionService.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.OperationPermissionService;
import com.zennovex.zennovex.services.OperationPermissionServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesOperationPermissionService(); get() asks the module on
 * every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesOperationPermissionServiceFactory implements Factory<OperationPermissionService> {
  private final ServiceModule module;

  private final Provider<OperationPermissionServiceImpl> implProvider;

  public ServiceModule_ProvidesOperationPermissionServiceFactory(ServiceModule module,
      Provider<OperationPermissionServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OperationPermissionService get() {
    // The impl provider is asked on every call, so whether successive calls share an impl depends
    // on that provider's binding.
    return providesOperationPermissionService(module, implProvider.get());
  }

  public static ServiceModule_ProvidesOperationPermissionServiceFactory create(ServiceModule module,
      Provider<OperationPermissionServiceImpl> implProvider) {
    return new ServiceModule_ProvidesOperationPermissionServiceFactory(module, implProvider);
  }

  public static OperationPermissionService providesOperationPermissionService(ServiceModule instance,
      OperationPermissionServiceImpl impl) {
    // checkNotNullFromProvides throws when the module returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesOperationPermissionService(impl));
  }
}
