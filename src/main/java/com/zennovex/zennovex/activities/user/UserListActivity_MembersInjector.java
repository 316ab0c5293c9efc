/*
 * Fills the injectable fields of a UserListActivity from five providers held since construction.
 * injectMembers writes the four BaseActivity values via BaseActivity_MembersInjector and then
 * vehicleService, calling each provider's get() once per injection.
 */
package com.zennovex.zennovex.activities.user;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.services.VehicleService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then vehicleService.
 */
public final class UserListActivity_MembersInjector implements MembersInjector<UserListActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * The only provider not passed to BaseActivity_MembersInjector; the other four feed BaseActivity
   * fields.
   */
  private final Provider<VehicleService> vehicleServiceProvider;

  public UserListActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns them wrapped as a
   * MembersInjector.
   */
  public static MembersInjector<UserListActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    return new UserListActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, vehicleServiceProvider);
  }

  @Override
  public void injectMembers(UserListActivity instance) {
    // Base writes precede vehicleService; a throwing get() stops the sequence and leaves later
    // fields unset.
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectVehicleService(instance, vehicleServiceProvider.get());
  }

  /**
   * Public and static so the field can be set with a value already in hand; it assigns without a
   * null check.
   */
  public static void injectVehicleService(UserListActivity instance,
      VehicleService vehicleService) {
    instance.vehicleService = vehicleService;
  }
}
