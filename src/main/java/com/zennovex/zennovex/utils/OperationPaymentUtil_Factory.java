/*
 * Builds OperationPaymentUtil objects for Dagger from a held provider of Configuration. get()
 * resolves that provider on each call before passing the value to newInstance.
 */
package com.zennovex.zennovex.utils;

import com.zennovex.zennovex.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationPaymentUtil_Factory implements Factory<OperationPaymentUtil> {
  private final Provider<Configuration> configurationProvider;

  public OperationPaymentUtil_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public OperationPaymentUtil get() {
    // Each call constructs a separate OperationPaymentUtil, and this class keeps no instance of
    // its own.
    return newInstance(configurationProvider.get());
  }

  public static OperationPaymentUtil_Factory create(
      Provider<Configuration> configurationProvider) {
    return new OperationPaymentUtil_Factory(configurationProvider);
  }

  public static OperationPaymentUtil newInstance(Configuration configuration) {
    return new OperationPaymentUtil(configuration);
  }
}
