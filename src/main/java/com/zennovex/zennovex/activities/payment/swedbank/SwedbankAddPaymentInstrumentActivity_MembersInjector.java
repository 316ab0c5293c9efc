package com.zennovex.zennovex.activities.payment.swedbank;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.PaymentMethodService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then paymentMethodService.
 */
public final class SwedbankAddPaymentInstrumentActivity_MembersInjector implements MembersInjector<SwedbankAddPaymentInstrumentActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  public SwedbankAddPaymentInstrumentActivity_MembersInjector(Provider<UserService> userServiceProvider,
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

  public static MembersInjector<SwedbankAddPaymentInstrumentActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    return new SwedbankAddPaymentInstrumentActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, paymentMethodServiceProvider);
  }

  @Override
  public void injectMembers(SwedbankAddPaymentInstrumentActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectPaymentMethodService(instance, paymentMethodServiceProvider.get());
  }

  public static void injectPaymentMethodService(SwedbankAddPaymentInstrumentActivity instance, PaymentMethodService paymentMethodService) {
    instance.paymentMethodService = paymentMethodService;
  }
}
