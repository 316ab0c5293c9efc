/*
 * Builds CarQueryServiceImpl objects for the Dagger graph from a held provider of CarQueryApi;
 * create wraps the provider and newInstance constructs directly.
 */
package com.zennovex.zennovex.services;

import com.zennovex.zennovex.apis.CarQueryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarQueryServiceImpl_Factory implements Factory<CarQueryServiceImpl> {
  private final Provider<CarQueryApi> apiProvider;

  public CarQueryServiceImpl_Factory(Provider<CarQueryApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CarQueryServiceImpl get() {
    // Fetches the CarQueryApi from the provider on each call and passes it to a new service
    // object.
    return newInstance(apiProvider.get());
  }

  public static CarQueryServiceImpl_Factory create(Provider<CarQueryApi> apiProvider) {
    return new CarQueryServiceImpl_Factory(apiProvider);
  }

  public static CarQueryServiceImpl newInstance(CarQueryApi api) {
    return new CarQueryServiceImpl(api);
  }
}
