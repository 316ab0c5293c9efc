/*
 * Builds SwedbankPaymentMethodProvider objects for Dagger from two held providers, one for the
 * payment API and one for configuration. Neither is resolved until get(), which passes both values
 * to newInstance. The create method wraps providers, while newInstance serves callers that already
 * hold the resolved objects.
 */
package com.zennovex.zennovex.services.payment_methods;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.apis.PaymentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwedbankPaymentMethodProvider_Factory implements Factory<SwedbankPaymentMethodProvider> {
  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<Configuration> configurationProvider;

  public SwedbankPaymentMethodProvider_Factory(Provider<PaymentApi> paymentApiProvider,
      Provider<Configuration> configurationProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SwedbankPaymentMethodProvider get() {
    // The argument order must match the SwedbankPaymentMethodProvider constructor: payment API
    // first, configuration second.
    return newInstance(paymentApiProvider.get(), configurationProvider.get());
  }

  public static SwedbankPaymentMethodProvider_Factory create(
      Provider<PaymentApi> paymentApiProvider,
      Provider<Configuration> configurationProvider) {
    return new SwedbankPaymentMethodProvider_Factory(paymentApiProvider, configurationProvider);
  }

  public static SwedbankPaymentMethodProvider newInstance(PaymentApi paymentApi,
      Configuration configuration) {
    return new SwedbankPaymentMethodProvider(paymentApi, configuration);
  }
}
