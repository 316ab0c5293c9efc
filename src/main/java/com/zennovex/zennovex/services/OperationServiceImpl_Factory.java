/*
 * Builds OperationServiceImpl objects for Dagger's Factory interface, from an OperationApi and a
 * PaymentMethodService supplied through providers. The providers are only stored here and are not
 * asked for values until get() runs, so building the factory resolves no dependency.
 */
package com.zennovex.zennovex.services;

import com.zennovex.zennovex.apis.OperationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OperationServiceImpl_Factory implements Factory<OperationServiceImpl> {
  private final Provider<OperationApi> apiProvider;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  public OperationServiceImpl_Factory(Provider<OperationApi> apiProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    this.apiProvider = apiProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
  }

  @Override
  public OperationServiceImpl get() {
    // Each call asks both providers again and passes their values to newInstance, so every call
    // returns a new OperationServiceImpl; apiProvider is queried before
    // paymentMethodServiceProvider.
    return newInstance(apiProvider.get(), paymentMethodServiceProvider.get());
  }

  public static OperationServiceImpl_Factory create(Provider<OperationApi> apiProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    return new OperationServiceImpl_Factory(apiProvider, paymentMethodServiceProvider);
  }

  // Builds the service from values the caller already holds, skipping the providers.
  public static OperationServiceImpl newInstance(OperationApi api,
      PaymentMethodService paymentMethodService) {
    return new OperationServiceImpl(api, paymentMethodService);
  }
}
