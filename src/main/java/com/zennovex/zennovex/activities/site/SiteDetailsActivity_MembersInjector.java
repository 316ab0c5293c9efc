/*
 * Fills the injectable fields of an existing SiteDetailsActivity from seven providers given at
 * construction. Each injectMembers call takes one value per provider. Four values go to inherited
 * fields through BaseActivity_MembersInjector, then the activity's own config, prefs and vehicle
 * service fields are set by the static setters here. Like the other injectors, it holds only its
 * provider references and can be reused on many instances.
 */
package com.zennovex.zennovex.activities.site;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.services.VehicleService;
import com.zennovex.zennovex.utils.Preferences;

import dagger.MembersInjector;

public final class SiteDetailsActivity_MembersInjector implements MembersInjector<SiteDetailsActivity> {
  private final javax.inject.Provider<UserService> userServiceProvider;

  private final javax.inject.Provider<UIComponentService> uiServiceProvider;

  private final javax.inject.Provider<AppUpdateService> appUpdateServiceProvider;

  private final javax.inject.Provider<Configuration> configurationProvider;

  /**
   * Separate from configurationProvider even though both supply Configuration. This one feeds the
   * activity's own config field, and whether both yield the same object depends on their bindings.
   */
  private final javax.inject.Provider<Configuration> configProvider;

  private final javax.inject.Provider<Preferences> prefsProvider;

  private final javax.inject.Provider<VehicleService> vehicleServiceProvider;

  /**
   * Keeps the providers unevaluated; nothing is created and no null check is made until injection.
   */
  public SiteDetailsActivity_MembersInjector(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<UIComponentService> uiServiceProvider,
      javax.inject.Provider<AppUpdateService> appUpdateServiceProvider,
      javax.inject.Provider<Configuration> configurationProvider,
      javax.inject.Provider<Configuration> configProvider,
      javax.inject.Provider<Preferences> prefsProvider,
      javax.inject.Provider<VehicleService> vehicleServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.configProvider = configProvider;
    this.prefsProvider = prefsProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  public static MembersInjector<SiteDetailsActivity> create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<UIComponentService> uiServiceProvider,
      javax.inject.Provider<AppUpdateService> appUpdateServiceProvider,
      javax.inject.Provider<Configuration> configurationProvider,
      javax.inject.Provider<Configuration> configProvider,
      javax.inject.Provider<Preferences> prefsProvider,
      javax.inject.Provider<VehicleService> vehicleServiceProvider) {
    return new SiteDetailsActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, configProvider, prefsProvider, vehicleServiceProvider);
  }

  /**
   * Inherited fields come first, then config, prefs and vehicleService in that order. Every call
   * fetches fresh from each provider, so the sharing of Preferences or VehicleService across
   * activities follows their bindings, not this class.
   */
  @Override
  public void injectMembers(SiteDetailsActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectConfig(instance, configProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectVehicleService(instance, vehicleServiceProvider.get());
  }

  public static void injectConfig(SiteDetailsActivity instance, Configuration config) {
    instance.config = config;
  }

  /**
   * Plain field write with no validation; passing null leaves prefs null. The field must remain
   * non-private for this package to reach it.
   */
  public static void injectPrefs(SiteDetailsActivity instance, Preferences prefs) {
    instance.prefs = prefs;
  }

  /**
   * Replaces any vehicleService already set, so a second injection keeps only the newer value.
   */
  public static void injectVehicleService(SiteDetailsActivity instance,
      VehicleService vehicleService) {
    instance.vehicleService = vehicleService;
  }
}
