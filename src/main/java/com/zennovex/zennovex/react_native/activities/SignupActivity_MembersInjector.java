/*
 * Fills a SignupActivity from seven providers in three stages. First come BaseActivity's four
 * fields through BaseActivity_MembersInjector, then the React Native fields through
 * ReactNativeActivityBase_MembersInjector's static setters, and last its own paymentMethodService.
 * It holds providers for the superclass fields itself rather than wrapping the parent injector. A
 * field added to either superclass's injection therefore needs a provider, a constructor parameter
 * and a call here as well. Each injection calls every provider's get() once.
 */
package com.zennovex.zennovex.react_native.activities;

import com.facebook.react.ReactInstanceManager;
import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.react_native.ZennovexReactNativePackage;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.PaymentMethodService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity and ReactNativeActivityBase fields, then paymentMethodService.
 */
public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  private final Provider<ZennovexReactNativePackage> soPackageProvider;

  /**
   * The one provider beyond those ReactNativeActivityBase_MembersInjector takes; its get() runs
   * last in injectMembers.
   */
  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  /**
   * Parameters follow the superclass-first order of injectMembers. Their Provider types all
   * differ, so a misordered call to this constructor does not compile.
   */
  public SignupActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ZennovexReactNativePackage> soPackageProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    this.soPackageProvider = soPackageProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
  }

  public static MembersInjector<SignupActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ZennovexReactNativePackage> soPackageProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    return new SignupActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, reactInstanceManagerProvider, soPackageProvider, paymentMethodServiceProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    // Reuses the parent injector's static setters, which take a ReactNativeActivityBase and so
    // accept a SignupActivity as its subclass.
    ReactNativeActivityBase_MembersInjector.injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
    ReactNativeActivityBase_MembersInjector.injectSoPackage(instance, soPackageProvider.get());
    injectPaymentMethodService(instance, paymentMethodServiceProvider.get());
  }

  public static void injectPaymentMethodService(SignupActivity instance,
      PaymentMethodService paymentMethodService) {
    // Direct assignment, so paymentMethodService must be visible to this class and cannot be
    // private.
    instance.paymentMethodService = paymentMethodService;
  }
}
