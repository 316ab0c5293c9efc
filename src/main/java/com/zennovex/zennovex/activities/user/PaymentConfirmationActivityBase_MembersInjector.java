/*
 * Fills the injectable fields of a PaymentConfirmationActivityBase, or of any subclass instance
 * passed in, from seven providers captured at construction. injectMembers first routes the four
 * shared values through BaseActivity_MembersInjector, then sets operatorGroupService,
 * paymentMethodService and finally config, the same order the providers arrive in the constructor.
 */
package com.zennovex.zennovex.activities.user;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.OperatorGroupService;
import com.zennovex.zennovex.services.PaymentMethodService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then the three fields shared by the payment confirmation
 * activities.
 */
public final class PaymentConfirmationActivityBase_MembersInjector implements MembersInjector<PaymentConfirmationActivityBase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<OperatorGroupService> operatorGroupServiceProvider;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  /**
   * Comes last in the constructor and create, after paymentMethodServiceProvider; because it
   * shares its type with configurationProvider, a caller that puts them in each other's place
   * still compiles but swaps the two Configuration fields.
   */
  private final Provider<Configuration> configProvider;

  public PaymentConfirmationActivityBase_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<Configuration> configProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.operatorGroupServiceProvider = operatorGroupServiceProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.configProvider = configProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers go through injectMembers rather
   * than this class's fields; it takes the providers in exactly the constructor's order.
   */
  public static MembersInjector<PaymentConfirmationActivityBase> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<Configuration> configProvider) {
    return new PaymentConfirmationActivityBase_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, operatorGroupServiceProvider, paymentMethodServiceProvider, configProvider);
  }

  @Override
  public void injectMembers(PaymentConfirmationActivityBase instance) {
    // Each get() here is a separate request; with an unscoped binding every activity gets its own
    // objects, with a scoped one they share them.
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectOperatorGroupService(instance, operatorGroupServiceProvider.get());
    injectPaymentMethodService(instance, paymentMethodServiceProvider.get());
    injectConfig(instance, configProvider.get());
  }

  public static void injectOperatorGroupService(PaymentConfirmationActivityBase instance,
      OperatorGroupService operatorGroupService) {
    instance.operatorGroupService = operatorGroupService;
  }

  public static void injectPaymentMethodService(PaymentConfirmationActivityBase instance,
      PaymentMethodService paymentMethodService) {
    instance.paymentMethodService = paymentMethodService;
  }

  /**
   * Writes the subclass-level config field, not the BaseActivity configuration; the value is
   * stored without a null check.
   */
  public static void injectConfig(PaymentConfirmationActivityBase instance, Configuration config) {
    instance.config = config;
  }
}
