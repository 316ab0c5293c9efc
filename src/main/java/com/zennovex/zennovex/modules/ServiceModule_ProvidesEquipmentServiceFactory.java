/*
 * Provides EquipmentService: each get() obtains an EquipmentServiceImpl from implProvider and
 * passes it to ServiceModule.providesEquipmentService, returning that method's result after a null
 * check.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.EquipmentService;
import com.zennovex.zennovex.services.EquipmentServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesEquipmentService(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesEquipmentServiceFactory implements Factory<EquipmentService> {
  private final ServiceModule module;

  // Holds the impl source; nothing is requested from it until get().
  private final Provider<EquipmentServiceImpl> implProvider;

  public ServiceModule_ProvidesEquipmentServiceFactory(ServiceModule module,
      Provider<EquipmentServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public EquipmentService get() {
    // No result is stored in the factory, so repeated calls repeat both the provider lookup and
    // the module call.
    return providesEquipmentService(module, implProvider.get());
  }

  public static ServiceModule_ProvidesEquipmentServiceFactory create(ServiceModule module,
      Provider<EquipmentServiceImpl> implProvider) {
    return new ServiceModule_ProvidesEquipmentServiceFactory(module, implProvider);
  }

  public static EquipmentService providesEquipmentService(ServiceModule instance,
      EquipmentServiceImpl impl) {
    // Throws NullPointerException on a null return from the module.
    return Preconditions.checkNotNullFromProvides(instance.providesEquipmentService(impl));
  }
}
