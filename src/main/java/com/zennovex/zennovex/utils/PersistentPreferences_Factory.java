/*
 * Builds PersistentPreferences objects for Dagger from two held providers, an Android Context and
 * the app Configuration. Both are resolved inside get(), context first, and passed to newInstance.
 * Static callers can also use newInstance directly with values they have already obtained.
 */
package com.zennovex.zennovex.utils;

import android.content.Context;

import com.zennovex.zennovex.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentPreferences_Factory implements Factory<PersistentPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configProvider;

  public PersistentPreferences_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PersistentPreferences get() {
    // No caching happens here, so each call yields a new PersistentPreferences.
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static PersistentPreferences_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configProvider) {
    return new PersistentPreferences_Factory(contextProvider, configProvider);
  }

  public static PersistentPreferences newInstance(Context context, Configuration config) {
    return new PersistentPreferences(context, config);
  }
}
