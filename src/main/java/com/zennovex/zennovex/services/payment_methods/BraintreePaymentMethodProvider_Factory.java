/*
 * Creates BraintreePaymentMethodProvider objects for Dagger from one provider of
 * OperatorGroupService. get() resolves that provider on each call and hands the result to
 * newInstance, the only place the constructor is invoked.
 */
package com.zennovex.zennovex.services.payment_methods;

import com.zennovex.zennovex.services.OperatorGroupService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BraintreePaymentMethodProvider_Factory implements Factory<BraintreePaymentMethodProvider> {
  private final Provider<OperatorGroupService> ogServiceProvider;

  public BraintreePaymentMethodProvider_Factory(
      Provider<OperatorGroupService> ogServiceProvider) {
    this.ogServiceProvider = ogServiceProvider;
  }

  @Override
  public BraintreePaymentMethodProvider get() {
    // Nothing is cached here, so two get() calls give two separate objects.
    return newInstance(ogServiceProvider.get());
  }

  public static BraintreePaymentMethodProvider_Factory create(
      Provider<OperatorGroupService> ogServiceProvider) {
    return new BraintreePaymentMethodProvider_Factory(ogServiceProvider);
  }

  public static BraintreePaymentMethodProvider newInstance(OperatorGroupService ogService) {
    return new BraintreePaymentMethodProvider(ogService);
  }
}
