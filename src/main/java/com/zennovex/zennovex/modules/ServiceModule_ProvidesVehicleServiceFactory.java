/*
 * Supplies the VehicleService binding by passing a VehicleServiceImpl to the module's provides
 * method. create() stores the module and the impl provider. Each get() resolves one impl and
 * delegates to the static providesVehicleService.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.VehicleService;
import com.zennovex.zennovex.services.VehicleServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesVehicleService(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesVehicleServiceFactory implements Factory<VehicleService> {
  private final ServiceModule module;

  private final Provider<VehicleServiceImpl> implProvider;

  public ServiceModule_ProvidesVehicleServiceFactory(ServiceModule module,
      Provider<VehicleServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VehicleService get() {
    // implProvider is asked on every call, so whether callers share an impl depends on how
    // VehicleServiceImpl is bound.
    return providesVehicleService(module, implProvider.get());
  }

  public static ServiceModule_ProvidesVehicleServiceFactory create(ServiceModule module,
      Provider<VehicleServiceImpl> implProvider) {
    return new ServiceModule_ProvidesVehicleServiceFactory(module, implProvider);
  }

  public static VehicleService providesVehicleService(ServiceModule instance,
      VehicleServiceImpl impl) {
    // checkNotNullFromProvides throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVehicleService(impl));
  }
}
