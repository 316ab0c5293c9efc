/*
 * Fills the injectable fields of a PaymentHistoryActivity from five providers held since
 * construction. injectMembers sets the four BaseActivity values through
 * BaseActivity_MembersInjector and then the activity's paymentUtil, calling each provider's get()
 * once per injection.
 */
package com.zennovex.zennovex.activities.user;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.utils.PaymentPaymentUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then paymentUtil.
 */
public final class PaymentHistoryActivity_MembersInjector implements MembersInjector<PaymentHistoryActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Supplies a PaymentPaymentUtil, so the activity's paymentUtil field must accept that type,
   * which differs from the VehiclePaymentUtil injected into ManageVehicleActivityBase under the
   * same field name.
   */
  private final Provider<PaymentPaymentUtil> paymentUtilProvider;

  public PaymentHistoryActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<PaymentPaymentUtil> paymentUtilProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.paymentUtilProvider = paymentUtilProvider;
  }

  public static MembersInjector<PaymentHistoryActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<PaymentPaymentUtil> paymentUtilProvider) {
    return new PaymentHistoryActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, paymentUtilProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryActivity instance) {
    // If an earlier get() throws, the later fields, paymentUtil included, are never written, while
    // those already set stay set.
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectPaymentUtil(instance, paymentUtilProvider.get());
  }

  /**
   * Static so the field can be set with a value already in hand, without building this injector;
   * it stores whatever it is given, null included.
   */
  public static void injectPaymentUtil(PaymentHistoryActivity instance,
      PaymentPaymentUtil paymentUtil) {
    instance.paymentUtil = paymentUtil;
  }
}
