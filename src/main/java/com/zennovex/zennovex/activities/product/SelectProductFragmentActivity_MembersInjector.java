/*
 * Fills the injectable fields of an existing SelectProductFragmentActivity from eight providers
 * held since construction. injectMembers takes one value from each provider per call. It hands the
 * four inherited fields to BaseActivity_MembersInjector's static helpers and sets the activity's
 * coupon, permission, product and vehicle fields through the static setters here. Apart from the
 * final provider references there is no state, so the same injector can be reused across activity
 * instances.
 */
package com.zennovex.zennovex.activities.product;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.CouponFeature;
import com.zennovex.zennovex.services.OperationPermissionService;
import com.zennovex.zennovex.services.ProductService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.services.VehicleService;

import dagger.MembersInjector;

public final class SelectProductFragmentActivity_MembersInjector implements MembersInjector<SelectProductFragmentActivity> {
  private final javax.inject.Provider<UserService> userServiceProvider;

  private final javax.inject.Provider<UIComponentService> uiServiceProvider;

  private final javax.inject.Provider<AppUpdateService> appUpdateServiceProvider;

  private final javax.inject.Provider<Configuration> configurationProvider;

  private final javax.inject.Provider<CouponFeature> couponFeatureProvider;

  private final javax.inject.Provider<OperationPermissionService> operationPermissionServiceProvider;

  private final javax.inject.Provider<ProductService> productServiceProvider;

  private final javax.inject.Provider<VehicleService> vehicleServiceProvider;

  /**
   * Only records the providers; none is invoked yet, and null providers are accepted silently
   * until their get() is reached during injection.
   */
  public SelectProductFragmentActivity_MembersInjector(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<UIComponentService> uiServiceProvider,
      javax.inject.Provider<AppUpdateService> appUpdateServiceProvider,
      javax.inject.Provider<Configuration> configurationProvider,
      javax.inject.Provider<CouponFeature> couponFeatureProvider,
      javax.inject.Provider<OperationPermissionService> operationPermissionServiceProvider,
      javax.inject.Provider<ProductService> productServiceProvider,
      javax.inject.Provider<VehicleService> vehicleServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.couponFeatureProvider = couponFeatureProvider;
    this.operationPermissionServiceProvider = operationPermissionServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  /**
   * Factory returning the MembersInjector interface type; it simply passes its arguments to the
   * constructor in the same order.
   */
  public static MembersInjector<SelectProductFragmentActivity> create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<UIComponentService> uiServiceProvider,
      javax.inject.Provider<AppUpdateService> appUpdateServiceProvider,
      javax.inject.Provider<Configuration> configurationProvider,
      javax.inject.Provider<CouponFeature> couponFeatureProvider,
      javax.inject.Provider<OperationPermissionService> operationPermissionServiceProvider,
      javax.inject.Provider<ProductService> productServiceProvider,
      javax.inject.Provider<VehicleService> vehicleServiceProvider) {
    return new SelectProductFragmentActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, couponFeatureProvider, operationPermissionServiceProvider, productServiceProvider, vehicleServiceProvider);
  }

  /**
   * Fields from the base activity are written first, then this activity's own. Each provider is
   * queried on every call, so instance sharing between injections depends entirely on each
   * provider's binding.
   */
  @Override
  public void injectMembers(SelectProductFragmentActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectCouponFeature(instance, couponFeatureProvider.get());
    injectOperationPermissionService(instance, operationPermissionServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectVehicleService(instance, vehicleServiceProvider.get());
  }

  /**
   * Writes the value directly and does not check for null. The target field must remain accessible
   * from this package for the assignment to compile.
   */
  public static void injectCouponFeature(SelectProductFragmentActivity instance,
      CouponFeature couponFeature) {
    instance.couponFeature = couponFeature;
  }

  public static void injectOperationPermissionService(
      SelectProductFragmentActivity instance,
      OperationPermissionService operationPermissionService) {
    instance.operationPermissionService = operationPermissionService;
  }

  public static void injectProductService(SelectProductFragmentActivity instance,
      ProductService productService) {
    instance.productService = productService;
  }

  /**
   * As with the other setters, this replaces any earlier value, so repeated injection keeps only
   * the latest service.
   */
  public static void injectVehicleService(SelectProductFragmentActivity instance,
      VehicleService vehicleService) {
    instance.vehicleService = vehicleService;
  }
}
