/*
 * Supplies the SocketIOService binding by passing a SocketIOServiceImpl to the module's provides
 * method. create() stores the module and the impl provider. Each get() resolves one impl and hands
 * it, with the module, to the static providesSocketIOService.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.equipment_state_service.socket.SocketIOService;
import com.zennovex.zennovex.services.equipment_state_service.socket.SocketIOServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesSocketIOService(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesSocketIOServiceFactory implements Factory<SocketIOService> {
  private final ServiceModule module;

  private final Provider<SocketIOServiceImpl> implProvider;

  public ServiceModule_ProvidesSocketIOServiceFactory(ServiceModule module,
      Provider<SocketIOServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SocketIOService get() {
    // implProvider runs on every call, so whether all callers share one socket service object
    // depends on how SocketIOServiceImpl is bound.
    return providesSocketIOService(module, implProvider.get());
  }

  public static ServiceModule_ProvidesSocketIOServiceFactory create(ServiceModule module,
      Provider<SocketIOServiceImpl> implProvider) {
    return new ServiceModule_ProvidesSocketIOServiceFactory(module, implProvider);
  }

  public static SocketIOService providesSocketIOService(ServiceModule instance,
      SocketIOServiceImpl impl) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.providesSocketIOService(impl));
  }
}
