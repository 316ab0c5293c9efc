/*
 * Fills a VehicleListFragment's fields from four providers. injectMembers takes one instance from
 * each provider in turn, setting the two BaseFragment fields through BaseFragment_MembersInjector
 * and then vehicleManager and config through the static setters below, which assign the fields
 * directly.
 */
package com.zennovex.zennovex.fragments.user;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.fragments.BaseFragment_MembersInjector;
import com.zennovex.zennovex.managers.VehicleManager;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseFragment fields, then vehicleManager and config.
 */
public final class VehicleListFragment_MembersInjector implements MembersInjector<VehicleListFragment> {
  /**
   * References to providers, not values, so each injectMembers call fetches fresh results as the
   * bindings allow.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<Configuration> configProvider;

  /**
   * Stores the four providers; nothing is fetched until injectMembers.
   */
  public VehicleListFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<VehicleManager> vehicleManagerProvider, Provider<Configuration> configProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<VehicleListFragment> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<VehicleManager> vehicleManagerProvider, Provider<Configuration> configProvider) {
    return new VehicleListFragment_MembersInjector(userServiceProvider, uiServiceProvider, vehicleManagerProvider, configProvider);
  }

  @Override
  public void injectMembers(VehicleListFragment instance) {
    // If any get() throws, later fields are left as they were and earlier ones stay set.
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    injectVehicleManager(instance, vehicleManagerProvider.get());
    injectConfig(instance, configProvider.get());
  }

  public static void injectVehicleManager(VehicleListFragment instance,
      VehicleManager vehicleManager) {
    // No null check; the value from the provider is written as is.
    instance.vehicleManager = vehicleManager;
  }

  public static void injectConfig(VehicleListFragment instance, Configuration config) {
    instance.config = config;
  }
}
