/*
 * Assigns a payment-method service to an existing PaymentHistoryViewModel, taking it from one
 * provider each time injectMembers runs and writing it to the paymentService field.
 */
package com.zennovex.zennovex.view_models.user;

import com.zennovex.zennovex.services.PaymentMethodService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentHistoryViewModel_MembersInjector implements MembersInjector<PaymentHistoryViewModel> {
  private final Provider<PaymentMethodService> paymentServiceProvider;

  public PaymentHistoryViewModel_MembersInjector(
      Provider<PaymentMethodService> paymentServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
  }

  public static MembersInjector<PaymentHistoryViewModel> create(
      Provider<PaymentMethodService> paymentServiceProvider) {
    return new PaymentHistoryViewModel_MembersInjector(paymentServiceProvider);
  }

  /**
   * Re-queries the provider on each call, so a second call replaces the field.
   */
  @Override
  public void injectMembers(PaymentHistoryViewModel instance) {
    injectPaymentService(instance, paymentServiceProvider.get());
  }

  /**
   * The field is named paymentService though its type is PaymentMethodService; the setter keeps
   * that name.
   */
  public static void injectPaymentService(PaymentHistoryViewModel instance,
      PaymentMethodService paymentService) {
    instance.paymentService = paymentService;
  }
}
