/*
 * Supplies ProductPaymentUtil objects for Dagger from one held provider of Configuration, which is
 * resolved only when get() runs.
 */
package com.zennovex.zennovex.utils;

import com.zennovex.zennovex.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPaymentUtil_Factory implements Factory<ProductPaymentUtil> {
  private final Provider<Configuration> configurationProvider;

  public ProductPaymentUtil_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ProductPaymentUtil get() {
    // The configuration is fetched at call time and handed to newInstance, giving a fresh object
    // for each call.
    return newInstance(configurationProvider.get());
  }

  public static ProductPaymentUtil_Factory create(Provider<Configuration> configurationProvider) {
    return new ProductPaymentUtil_Factory(configurationProvider);
  }

  public static ProductPaymentUtil newInstance(Configuration configuration) {
    return new ProductPaymentUtil(configuration);
  }
}
