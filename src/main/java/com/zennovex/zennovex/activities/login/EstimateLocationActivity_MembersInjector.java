/*
 * Fills the injectable fields of an EstimateLocationActivity from six Dagger providers.
 * injectMembers passes the user, UI, app-update and base configuration values to
 * BaseActivity_MembersInjector, then sets geoCodingService and config on the activity itself. Each
 * provider's get() runs once per injectMembers call, in the order the assignments appear, and not
 * at all during construction.
 */
package com.zennovex.zennovex.activities.login;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.GeoCodingService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstimateLocationActivity_MembersInjector implements MembersInjector<EstimateLocationActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<GeoCodingService> geoCodingServiceProvider;

  /**
   * Second Configuration provider, kept apart from configurationProvider because it feeds the
   * subclass field config, not the base-class one.
   */
  private final Provider<Configuration> configProvider;

  public EstimateLocationActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<GeoCodingService> geoCodingServiceProvider, Provider<Configuration> configProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.geoCodingServiceProvider = geoCodingServiceProvider;
    this.configProvider = configProvider;
  }

  /**
   * Parameter order matches the constructor: geoCodingServiceProvider fifth, configProvider sixth.
   * Both Configuration providers share a type, so passing them swapped compiles but fills each
   * field from the other binding.
   */
  public static MembersInjector<EstimateLocationActivity> create(
      Provider<UserService> userServiceProvider, Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<GeoCodingService> geoCodingServiceProvider, Provider<Configuration> configProvider) {
    return new EstimateLocationActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, geoCodingServiceProvider, configProvider);
  }

  /**
   * Base-class fields are set first, then subclass fields. A throwing get() leaves earlier fields
   * assigned and later ones unchanged.
   */
  @Override
  public void injectMembers(EstimateLocationActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectGeoCodingService(instance, geoCodingServiceProvider.get());
    // This is its own get() call, apart from the configurationProvider.get() above, so whether the
    // two Configuration fields share an instance depends on the binding.
    injectConfig(instance, configProvider.get());
  }

  /**
   * Static, so the field can be set without building the injector. It writes the field directly,
   * so a null instance throws NullPointerException.
   */
  public static void injectGeoCodingService(EstimateLocationActivity instance,
      GeoCodingService geoCodingService) {
    instance.geoCodingService = geoCodingService;
  }

  public static void injectConfig(EstimateLocationActivity instance, Configuration config) {
    instance.config = config;
  }
}
