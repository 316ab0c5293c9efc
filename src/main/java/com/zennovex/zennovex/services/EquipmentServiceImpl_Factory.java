/*
 * Builds EquipmentServiceImpl objects for the Dagger graph from a held provider of EquipmentApi;
 * create wraps the provider and newInstance constructs directly.
 */
package com.zennovex.zennovex.services;

import com.zennovex.zennovex.apis.EquipmentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EquipmentServiceImpl_Factory implements Factory<EquipmentServiceImpl> {
  private final Provider<EquipmentApi> apiProvider;

  public EquipmentServiceImpl_Factory(Provider<EquipmentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EquipmentServiceImpl get() {
    // Fetches the EquipmentApi from the provider on each call and passes it to a new service
    // object.
    return newInstance(apiProvider.get());
  }

  public static EquipmentServiceImpl_Factory create(Provider<EquipmentApi> apiProvider) {
    return new EquipmentServiceImpl_Factory(apiProvider);
  }

  public static EquipmentServiceImpl newInstance(EquipmentApi api) {
    return new EquipmentServiceImpl(api);
  }
}
