/*
 * Fills the injectable fields of a RemoveVehicleActivity from six providers captured at
 * construction. injectMembers writes the four BaseActivity values through
 * BaseActivity_MembersInjector, then vehicleService and operationPermissionService through this
 * class's static setters, asking each provider for its value once. Unlike several sibling
 * injectors, this one has no second Configuration provider, so it sets configuration only through
 * the base field.
 */
package com.zennovex.zennovex.activities.user;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.OperationPermissionService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.services.VehicleService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then vehicleService and operationPermissionService.
 */
public final class RemoveVehicleActivity_MembersInjector implements MembersInjector<RemoveVehicleActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  private final Provider<OperationPermissionService> operationPermissionServiceProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs, so a
   * provider that fails only surfaces then.
   */
  public RemoveVehicleActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<VehicleService> vehicleServiceProvider,
      Provider<OperationPermissionService> operationPermissionServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.operationPermissionServiceProvider = operationPermissionServiceProvider;
  }

  public static MembersInjector<RemoveVehicleActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<VehicleService> vehicleServiceProvider,
      Provider<OperationPermissionService> operationPermissionServiceProvider) {
    return new RemoveVehicleActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, vehicleServiceProvider, operationPermissionServiceProvider);
  }

  @Override
  public void injectMembers(RemoveVehicleActivity instance) {
    // Calling injectMembers again on the same activity repeats every get() and overwrites each
    // field with whatever the providers return at that time.
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    // vehicleService is written before operationPermissionService; a get() that throws on the
    // first leaves the second unset.
    injectVehicleService(instance, vehicleServiceProvider.get());
    injectOperationPermissionService(instance, operationPermissionServiceProvider.get());
  }

  public static void injectVehicleService(RemoveVehicleActivity instance,
      VehicleService vehicleService) {
    instance.vehicleService = vehicleService;
  }

  /**
   * Plain assignment: no check, and a null argument is stored as null.
   */
  public static void injectOperationPermissionService(RemoveVehicleActivity instance,
      OperationPermissionService operationPermissionService) {
    instance.operationPermissionService = operationPermissionService;
  }
}
