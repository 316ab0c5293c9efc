/*
 * Dagger factory that produces a ResourceConfiguration from a Context provider. get pulls a
 * Context on each call and passes it to newInstance, which can also be called directly when a
 * Context is already available.
 */
package com.zennovex.zennovex;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceConfiguration_Factory implements Factory<ResourceConfiguration> {
  private final Provider<Context> contextProvider;

  public ResourceConfiguration_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceConfiguration get() {
    return newInstance(contextProvider.get());
  }

  public static ResourceConfiguration_Factory create(Provider<Context> contextProvider) {
    return new ResourceConfiguration_Factory(contextProvider);
  }

  public static ResourceConfiguration newInstance(Context context) {
    return new ResourceConfiguration(context);
  }
}
