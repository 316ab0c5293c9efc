/*
 * Builds StripePaymentMethodProvider objects for Dagger from a held provider of
 * OperatorGroupService, which is resolved only when get() runs.
 */
package com.zennovex.zennovex.services.payment_methods;

import com.zennovex.zennovex.services.OperatorGroupService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StripePaymentMethodProvider_Factory implements Factory<StripePaymentMethodProvider> {
  private final Provider<OperatorGroupService> ogServiceProvider;

  public StripePaymentMethodProvider_Factory(Provider<OperatorGroupService> ogServiceProvider) {
    this.ogServiceProvider = ogServiceProvider;
  }

  @Override
  public StripePaymentMethodProvider get() {
    // Resolves the operator group service at call time and delegates to newInstance, so a new
    // object is built on each call and this class keeps none.
    return newInstance(ogServiceProvider.get());
  }

  public static StripePaymentMethodProvider_Factory create(
      Provider<OperatorGroupService> ogServiceProvider) {
    return new StripePaymentMethodProvider_Factory(ogServiceProvider);
  }

  public static StripePaymentMethodProvider newInstance(OperatorGroupService ogService) {
    return new StripePaymentMethodProvider(ogService);
  }
}
