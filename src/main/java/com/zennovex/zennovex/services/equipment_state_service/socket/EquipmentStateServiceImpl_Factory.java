/*
 * Builds EquipmentStateServiceImpl objects for Dagger from a held provider of SocketIOService. The
 * provider is resolved only when get() runs, so each get() call constructs a new object from
 * whatever the provider returns at that moment.
 */
package com.zennovex.zennovex.services.equipment_state_service.socket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentStateServiceImpl_Factory implements Factory<EquipmentStateServiceImpl> {
  private final Provider<SocketIOService> socketServiceProvider;

  public EquipmentStateServiceImpl_Factory(Provider<SocketIOService> socketServiceProvider) {
    this.socketServiceProvider = socketServiceProvider;
  }

  @Override
  public EquipmentStateServiceImpl get() {
    // The socket service is fetched at call time and handed to newInstance, which holds the only
    // constructor call.
    return newInstance(socketServiceProvider.get());
  }

  public static EquipmentStateServiceImpl_Factory create(
      Provider<SocketIOService> socketServiceProvider) {
    return new EquipmentStateServiceImpl_Factory(socketServiceProvider);
  }

  public static EquipmentStateServiceImpl newInstance(SocketIOService socketService) {
    return new EquipmentStateServiceImpl(socketService);
  }
}
