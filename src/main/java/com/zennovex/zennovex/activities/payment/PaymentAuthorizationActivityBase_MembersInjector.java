package com.zennovex.zennovex.activities.payment;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.PaymentMethodService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then paymentMethodService, on any PaymentAuthorizationActivityBase subclass.
 */
public final class PaymentAuthorizationActivityBase_MembersInjector implements MembersInjector<PaymentAuthorizationActivityBase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  public PaymentAuthorizationActivityBase_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
  }

  public static MembersInjector<PaymentAuthorizationActivityBase> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    return new PaymentAuthorizationActivityBase_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, paymentMethodServiceProvider);
  }

  @Override
  public void injectMembers(PaymentAuthorizationActivityBase instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectPaymentMethodService(instance, paymentMethodServiceProvider.get());
  }

  public static void injectPaymentMethodService(PaymentAuthorizationActivityBase instance, PaymentMethodService paymentMethodService) {
    instance.paymentMethodService = paymentMethodService;
  }
}
