/*
 * Provides VehicleServiceImpl objects through Dagger's Factory interface from a VehicleApi and a
 * UserService. The providers are stored at construction and resolved on each get(), which
 * delegates to newInstance.
 */
package com.zennovex.zennovex.services;

import com.zennovex.zennovex.apis.VehicleApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleServiceImpl_Factory implements Factory<VehicleServiceImpl> {
  private final Provider<VehicleApi> apiProvider;

  private final Provider<UserService> userServiceProvider;

  public VehicleServiceImpl_Factory(Provider<VehicleApi> apiProvider,
      Provider<UserService> userServiceProvider) {
    this.apiProvider = apiProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public VehicleServiceImpl get() {
    // apiProvider is queried before userServiceProvider, and every call yields a new
    // VehicleServiceImpl.
    return newInstance(apiProvider.get(), userServiceProvider.get());
  }

  public static VehicleServiceImpl_Factory create(Provider<VehicleApi> apiProvider,
      Provider<UserService> userServiceProvider) {
    return new VehicleServiceImpl_Factory(apiProvider, userServiceProvider);
  }

  // Lets callers construct the service directly from two ready values, bypassing the providers.
  public static VehicleServiceImpl newInstance(VehicleApi api, UserService userService) {
    return new VehicleServiceImpl(api, userService);
  }
}
