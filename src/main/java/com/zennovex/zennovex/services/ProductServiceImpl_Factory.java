/*
 * Assembles ProductServiceImpl objects through Dagger's Factory interface from a ProductApi, a
 * Configuration and a PaymentMethodService. The providers are stored at construction and queried
 * on every get(), which passes their results to newInstance.
 */
package com.zennovex.zennovex.services;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.apis.ProductApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductServiceImpl_Factory implements Factory<ProductServiceImpl> {
  private final Provider<ProductApi> apiProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  public ProductServiceImpl_Factory(Provider<ProductApi> apiProvider,
      Provider<Configuration> configProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
  }

  @Override
  public ProductServiceImpl get() {
    // Nothing is cached: two calls give two distinct ProductServiceImpl objects, each built from
    // whatever the providers return at that moment.
    return newInstance(apiProvider.get(), configProvider.get(), paymentMethodServiceProvider.get());
  }

  public static ProductServiceImpl_Factory create(Provider<ProductApi> apiProvider,
      Provider<Configuration> configProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    return new ProductServiceImpl_Factory(apiProvider, configProvider, paymentMethodServiceProvider);
  }

  // Direct construction path that bypasses the providers; the parameter order (api, config,
  // paymentMethodService) matches ProductServiceImpl's constructor.
  public static ProductServiceImpl newInstance(ProductApi api, Configuration config,
      PaymentMethodService paymentMethodService) {
    return new ProductServiceImpl(api, config, paymentMethodService);
  }
}
