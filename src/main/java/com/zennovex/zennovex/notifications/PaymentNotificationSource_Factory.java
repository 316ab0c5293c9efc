/*
 * Builds PaymentNotificationSource objects by calling its constructor with a PaymentMethodService
 * taken from the held provider. create() wraps the provider in a factory. get() resolves the
 * service and delegates to newInstance(), which calls the constructor directly and so also works
 * with a service obtained elsewhere.
 */
package com.zennovex.zennovex.notifications;

import com.zennovex.zennovex.services.PaymentMethodService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PaymentNotificationSource; unscoped, so every get() builds a new source.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentNotificationSource_Factory implements Factory<PaymentNotificationSource> {
  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  public PaymentNotificationSource_Factory(Provider<PaymentMethodService> paymentMethodServiceProvider) {
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
  }

  @Override
  public PaymentNotificationSource get() {
    // The service provider is asked again for every new source.
    return newInstance(paymentMethodServiceProvider.get());
  }

  public static PaymentNotificationSource_Factory create(Provider<PaymentMethodService> paymentMethodServiceProvider) {
    return new PaymentNotificationSource_Factory(paymentMethodServiceProvider);
  }

  public static PaymentNotificationSource newInstance(PaymentMethodService paymentMethodService) {
    return new PaymentNotificationSource(paymentMethodService);
  }
}
