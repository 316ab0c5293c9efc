/*
 * Fills a SitesActivity from nine providers: BaseActivity's four fields, ReactNativeActivityBase's
 * two, then siteService, config and paymentMethodService, in that order. Two providers share the
 * type Provider<Configuration>. configurationProvider feeds BaseActivity's configuration field and
 * configProvider the activity's own config field. Each is read by its own get(), so configuration
 * and config refer to the same object only if the bindings behind the two providers return the
 * same one. Superclass fields are set through the static setters of BaseActivity_MembersInjector
 * and ReactNativeActivityBase_MembersInjector.
 */
package com.zennovex.zennovex.react_native.activities;

import com.facebook.react.ReactInstanceManager;
import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.react_native.ZennovexReactNativePackage;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.PaymentMethodService;
import com.zennovex.zennovex.services.SiteService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity and ReactNativeActivityBase fields, then siteService, config and
 * paymentMethodService.
 */
public final class SitesActivity_MembersInjector implements MembersInjector<SitesActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  private final Provider<ZennovexReactNativePackage> soPackageProvider;

  private final Provider<SiteService> siteServiceProvider;

  /**
   * Same type as configurationProvider; only its position in the constructor tells the two apart.
   */
  private final Provider<Configuration> configProvider;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  /**
   * Stores the nine providers as passed. The fourth and eighth are both Provider<Configuration>,
   * so swapping them still compiles and routes each value into the other field.
   */
  public SitesActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ZennovexReactNativePackage> soPackageProvider,
      Provider<SiteService> siteServiceProvider, Provider<Configuration> configProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    this.soPackageProvider = soPackageProvider;
    this.siteServiceProvider = siteServiceProvider;
    this.configProvider = configProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
  }

  public static MembersInjector<SitesActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ZennovexReactNativePackage> soPackageProvider,
      Provider<SiteService> siteServiceProvider, Provider<Configuration> configProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    // Forwards all nine providers in the constructor's order, keeping configurationProvider fourth
    // and configProvider eighth.
    return new SitesActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, reactInstanceManagerProvider, soPackageProvider, siteServiceProvider, configProvider, paymentMethodServiceProvider);
  }

  @Override
  public void injectMembers(SitesActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    ReactNativeActivityBase_MembersInjector.injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
    ReactNativeActivityBase_MembersInjector.injectSoPackage(instance, soPackageProvider.get());
    // The activity's own fields start only after both superclass stages are done.
    injectSiteService(instance, siteServiceProvider.get());
    // A second, separate read of a Configuration provider, independent of the one in the
    // BaseActivity stage.
    injectConfig(instance, configProvider.get());
    injectPaymentMethodService(instance, paymentMethodServiceProvider.get());
  }

  /**
   * Each of the three setters writes a SitesActivity field directly, so siteService, config and
   * paymentMethodService cannot be private.
   */
  public static void injectSiteService(SitesActivity instance, SiteService siteService) {
    instance.siteService = siteService;
  }

  public static void injectConfig(SitesActivity instance, Configuration config) {
    instance.config = config;
  }

  public static void injectPaymentMethodService(SitesActivity instance,
      PaymentMethodService paymentMethodService) {
    instance.paymentMethodService = paymentMethodService;
  }
}
