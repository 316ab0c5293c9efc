/*
 * Assigns a user service and a payment-method service to an existing CreditCardViewModel.
 * injectMembers draws one value from each provider, user first, then payment method, and writes
 * each through a static setter that sets the field directly.
 */
package com.zennovex.zennovex.view_models.user;

import com.zennovex.zennovex.services.PaymentMethodService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardViewModel_MembersInjector implements MembersInjector<CreditCardViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  /**
   * Providers are stored as given and only read inside injectMembers.
   */
  public CreditCardViewModel_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
  }

  public static MembersInjector<CreditCardViewModel> create(
      Provider<UserService> userServiceProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    return new CreditCardViewModel_MembersInjector(userServiceProvider, paymentMethodServiceProvider);
  }

  /**
   * Both fields are overwritten on each call, with fresh values from the providers.
   */
  @Override
  public void injectMembers(CreditCardViewModel instance) {
    injectUserService(instance, userServiceProvider.get());
    injectPaymentMethodService(instance, paymentMethodServiceProvider.get());
  }

  /**
   * Direct field write; a null service is stored as null without any check.
   */
  public static void injectUserService(CreditCardViewModel instance, UserService userService) {
    instance.userService = userService;
  }

  /**
   * Also usable on its own when a caller already holds the service.
   */
  public static void injectPaymentMethodService(CreditCardViewModel instance,
      PaymentMethodService paymentMethodService) {
    instance.paymentMethodService = paymentMethodService;
  }
}
