/*
 * Supplies the socket-package EquipmentStateService by giving
 * ServiceModule.providesEquipmentStateService an EquipmentStateServiceImpl taken from
 * implProvider; get() delegates to the static method, which calls the module and null-checks the
 * result.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.equipment_state_service.socket.EquipmentStateService;
import com.zennovex.zennovex.services.equipment_state_service.socket.EquipmentStateServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesEquipmentStateService(); get() asks the module on every
 * call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesEquipmentStateServiceFactory implements Factory<EquipmentStateService> {
  private final ServiceModule module;

  // Lookup source for the impl; it is queried once per get(), before the module runs.
  private final Provider<EquipmentStateServiceImpl> implProvider;

  public ServiceModule_ProvidesEquipmentStateServiceFactory(ServiceModule module,
      Provider<EquipmentStateServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public EquipmentStateService get() {
    return providesEquipmentStateService(module, implProvider.get());
  }

  public static ServiceModule_ProvidesEquipmentStateServiceFactory create(ServiceModule module,
      Provider<EquipmentStateServiceImpl> implProvider) {
    // Like the constructor, this only stores references; neither the provider nor the module is
    // touched.
    return new ServiceModule_ProvidesEquipmentStateServiceFactory(module, implProvider);
  }

  public static EquipmentStateService providesEquipmentStateService(ServiceModule instance,
      EquipmentStateServiceImpl impl) {
    // A null from the module throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesEquipmentStateService(impl));
  }
}
