/*
 * Builds GeoCodingServiceImpl objects for the Dagger graph from held providers of GeoCodingApi and
 * Configuration, which are passed to the constructor in that order.
 */
package com.zennovex.zennovex.services;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.apis.GeoCodingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoCodingServiceImpl_Factory implements Factory<GeoCodingServiceImpl> {
  private final Provider<GeoCodingApi> apiProvider;

  private final Provider<Configuration> configProvider;

  public GeoCodingServiceImpl_Factory(Provider<GeoCodingApi> apiProvider,
      Provider<Configuration> configProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GeoCodingServiceImpl get() {
    // Queries both providers on every call, the API first and then the configuration, and returns
    // a new service object each time.
    return newInstance(apiProvider.get(), configProvider.get());
  }

  public static GeoCodingServiceImpl_Factory create(Provider<GeoCodingApi> apiProvider,
      Provider<Configuration> configProvider) {
    return new GeoCodingServiceImpl_Factory(apiProvider, configProvider);
  }

  // Direct constructor path for callers that already hold both values.
  public static GeoCodingServiceImpl newInstance(GeoCodingApi api, Configuration config) {
    return new GeoCodingServiceImpl(api, config);
  }
}
