/*
 * Builds VariantTextFormatter objects for Dagger from two held providers, an Android Context and
 * the app Configuration, and resolves both only when get() runs. The static newInstance performs
 * the actual construction and can be called directly with values already in hand.
 */
package com.zennovex.zennovex.utils;

import android.content.Context;

import com.zennovex.zennovex.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VariantTextFormatter_Factory implements Factory<VariantTextFormatter> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configProvider;

  public VariantTextFormatter_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public VariantTextFormatter get() {
    // Context is fetched before configuration, matching the constructor's parameter order, and
    // each call builds a new object.
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static VariantTextFormatter_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configProvider) {
    return new VariantTextFormatter_Factory(contextProvider, configProvider);
  }

  public static VariantTextFormatter newInstance(Context context, Configuration config) {
    return new VariantTextFormatter(context, config);
  }
}
