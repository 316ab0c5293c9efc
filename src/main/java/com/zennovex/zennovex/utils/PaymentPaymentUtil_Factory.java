/*
 * Builds PaymentPaymentUtil objects for Dagger, keeping a Configuration provider that is resolved
 * only inside get().
 */
package com.zennovex.zennovex.utils;

import com.zennovex.zennovex.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPaymentUtil_Factory implements Factory<PaymentPaymentUtil> {
  private final Provider<Configuration> configurationProvider;

  public PaymentPaymentUtil_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PaymentPaymentUtil get() {
    // Delegates to newInstance, so the constructor call lives in one place, and a new object
    // results from each call.
    return newInstance(configurationProvider.get());
  }

  public static PaymentPaymentUtil_Factory create(Provider<Configuration> configurationProvider) {
    return new PaymentPaymentUtil_Factory(configurationProvider);
  }

  public static PaymentPaymentUtil newInstance(Configuration configuration) {
    return new PaymentPaymentUtil(configuration);
  }
}
