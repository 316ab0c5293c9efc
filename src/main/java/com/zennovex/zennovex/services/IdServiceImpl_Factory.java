/*
 * Builds IdServiceImpl objects for the Dagger graph from a held provider of ResourceConfiguration;
 * create wraps the provider and newInstance constructs directly.
 */
package com.zennovex.zennovex.services;

import com.zennovex.zennovex.ResourceConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdServiceImpl_Factory implements Factory<IdServiceImpl> {
  private final Provider<ResourceConfiguration> configurationProvider;

  public IdServiceImpl_Factory(Provider<ResourceConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public IdServiceImpl get() {
    // Fetches the ResourceConfiguration from the provider on each call and passes it to a new
    // IdServiceImpl, so this class reuses no instance.
    return newInstance(configurationProvider.get());
  }

  public static IdServiceImpl_Factory create(
      Provider<ResourceConfiguration> configurationProvider) {
    return new IdServiceImpl_Factory(configurationProvider);
  }

  public static IdServiceImpl newInstance(ResourceConfiguration configuration) {
    return new IdServiceImpl(configuration);
  }
}
