/*
 * Fills the injectable fields of a SelectOperationOptionActivity from eight Dagger providers. The
 * constructor, or the static create factory, stores them. injectMembers pulls one value from each
 * provider: first the four base-activity fields through BaseActivity_MembersInjector, then the
 * activity's own config, vehicle service, operation service and loyalty-wash helper, in that
 * order. Each static inject method assigns one field directly and can be called on its own.
 */
package com.zennovex.zennovex.activities.equipment;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.OperationService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.services.VehicleService;
import com.zennovex.zennovex.view_models.discount.LoyaltyWashHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Silences the inspection that would suggest narrowing the visibility of these public members.
 */
@SuppressWarnings("WeakerAccess")
public final class SelectOperationOptionActivity_MembersInjector implements MembersInjector<SelectOperationOptionActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  /**
   * Feeds BaseActivity_MembersInjector.injectConfiguration; the next field has the same type but
   * feeds the activity's own config field.
   */
  private final Provider<Configuration> configurationProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  private final Provider<OperationService> operationServiceProvider;

  private final Provider<LoyaltyWashHelper> loyaltyWashHelperProvider;

  /**
   * Stores providers without null checks; a missing one only fails when injectMembers calls get.
   */
  public SelectOperationOptionActivity_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<Configuration> configProvider,
      Provider<VehicleService> vehicleServiceProvider,
      Provider<OperationService> operationServiceProvider,
      Provider<LoyaltyWashHelper> loyaltyWashHelperProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.configProvider = configProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.operationServiceProvider = operationServiceProvider;
    this.loyaltyWashHelperProvider = loyaltyWashHelperProvider;
  }

  /**
   * Positional arguments match the constructor. The fourth and fifth are both
   * Provider<Configuration> and sit side by side, so swapping them compiles but sends each value
   * to the other field.
   */
  public static MembersInjector<SelectOperationOptionActivity> create(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<Configuration> configProvider,
      Provider<VehicleService> vehicleServiceProvider,
      Provider<OperationService> operationServiceProvider,
      Provider<LoyaltyWashHelper> loyaltyWashHelperProvider) {
    return new SelectOperationOptionActivity_MembersInjector(
        userServiceProvider,
        uiServiceProvider,
        appUpdateServiceProvider,
        configurationProvider,
        configProvider,
        vehicleServiceProvider,
        operationServiceProvider,
        loyaltyWashHelperProvider);
  }

  @Override
  public void injectMembers(SelectOperationOptionActivity instance) {
    // Base-class fields are assigned before the subclass ones, and each provider's get runs once
    // per call. Whether the returned object is shared with other activities depends on the
    // provider's binding.
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    // The activity's own fields follow, starting with config; an exception from any get leaves the
    // later fields unset.
    injectConfig(instance, configProvider.get());
    injectVehicleService(instance, vehicleServiceProvider.get());
    injectOperationService(instance, operationServiceProvider.get());
    injectLoyaltyWashHelper(instance, loyaltyWashHelperProvider.get());
  }

  /**
   * Direct field write with no null check, so the config field must be visible from this package.
   */
  public static void injectConfig(SelectOperationOptionActivity instance, Configuration config) {
    instance.config = config;
  }

  public static void injectVehicleService(SelectOperationOptionActivity instance,
      VehicleService vehicleService) {
    instance.vehicleService = vehicleService;
  }

  public static void injectOperationService(SelectOperationOptionActivity instance,
      OperationService operationService) {
    instance.operationService = operationService;
  }

  /**
   * The loyalty-wash helper is the last field assigned by injectMembers.
   */
  public static void injectLoyaltyWashHelper(SelectOperationOptionActivity instance,
      LoyaltyWashHelper loyaltyWashHelper) {
    instance.loyaltyWashHelper = loyaltyWashHelper;
  }
}
