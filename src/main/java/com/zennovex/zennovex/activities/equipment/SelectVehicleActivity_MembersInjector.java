/*
 * Fills the injectable fields of a SelectVehicleActivity from six Dagger providers. The
 * constructor, or the static create factory, stores them. injectMembers sets the four
 * base-activity fields through BaseActivity_MembersInjector, then the activity's own config and
 * vehicle service. The two static inject methods assign one field each and can be used separately.
 */
package com.zennovex.zennovex.activities.equipment;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.services.VehicleService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Silences the inspection that would suggest narrowing the visibility of these public members.
 */
@SuppressWarnings("WeakerAccess")
public final class SelectVehicleActivity_MembersInjector implements MembersInjector<SelectVehicleActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  /**
   * Used for the base activity through injectConfiguration, whereas configProvider, of the same
   * type, fills the activity's own config field.
   */
  private final Provider<Configuration> configurationProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  /**
   * Stores the providers unchecked, so a null provider fails only when injectMembers calls get.
   */
  public SelectVehicleActivity_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<Configuration> configProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.configProvider = configProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  /**
   * Mirrors the constructor's argument order. The fourth and fifth arguments share a type, so
   * swapping them compiles silently.
   */
  public static MembersInjector<SelectVehicleActivity> create(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<Configuration> configProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    return new SelectVehicleActivity_MembersInjector(
        userServiceProvider,
        uiServiceProvider,
        appUpdateServiceProvider,
        configurationProvider,
        configProvider,
        vehicleServiceProvider);
  }

  @Override
  public void injectMembers(SelectVehicleActivity instance) {
    // Base fields are assigned first and each provider is asked once per call, so the order of
    // these six lines decides which fields remain unset if a get throws.
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectConfig(instance, configProvider.get());
    injectVehicleService(instance, vehicleServiceProvider.get());
  }

  public static void injectConfig(SelectVehicleActivity instance, Configuration config) {
    instance.config = config;
  }

  /**
   * Assigns the vehicle service directly with no null check; a null value is stored as given.
   */
  public static void injectVehicleService(SelectVehicleActivity instance,
      VehicleService vehicleService) {
    instance.vehicleService = vehicleService;
  }
}
