/*
 * Dagger factory that builds a CurrentConfiguration from a ResourceConfiguration supplied by a
 * provider. get asks the provider for a value on every call, so whether instances are shared
 * depends on that provider's scope.
 */
package com.zennovex.zennovex;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentConfiguration_Factory implements Factory<CurrentConfiguration> {
  private final Provider<ResourceConfiguration> resourceConfigurationProvider;

  public CurrentConfiguration_Factory(
      Provider<ResourceConfiguration> resourceConfigurationProvider) {
    this.resourceConfigurationProvider = resourceConfigurationProvider;
  }

  @Override
  public CurrentConfiguration get() {
    return newInstance(resourceConfigurationProvider.get());
  }

  public static CurrentConfiguration_Factory create(
      Provider<ResourceConfiguration> resourceConfigurationProvider) {
    return new CurrentConfiguration_Factory(resourceConfigurationProvider);
  }

  /**
   * Direct constructor call with no provider involved, usable where the dependency is already at
   * hand.
   */
  public static CurrentConfiguration newInstance(ResourceConfiguration resourceConfiguration) {
    return new CurrentConfiguration(resourceConfiguration);
  }
}
