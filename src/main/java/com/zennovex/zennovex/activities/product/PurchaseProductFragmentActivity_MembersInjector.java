/*
 * Fills the injectable fields of an existing PurchaseProductFragmentActivity from eight
 * javax.inject providers given at construction. When Dagger calls injectMembers, one value is
 * pulled from each provider and written straight into a field. The first four go through
 * BaseActivity_MembersInjector helpers for the inherited fields, and the last four go through this
 * class's own static setters. The providers are the injector's only state and are never reassigned
 * after construction, so one injector can be applied to any number of activity instances.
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

public final class PurchaseProductFragmentActivity_MembersInjector implements MembersInjector<PurchaseProductFragmentActivity> {
  private final javax.inject.Provider<UserService> userServiceProvider;

  private final javax.inject.Provider<UIComponentService> uiServiceProvider;

  private final javax.inject.Provider<AppUpdateService> appUpdateServiceProvider;

  private final javax.inject.Provider<Configuration> configurationProvider;

  private final javax.inject.Provider<CouponFeature> couponFeatureProvider;

  private final javax.inject.Provider<OperationPermissionService> operationPermissionServiceProvider;

  private final javax.inject.Provider<ProductService> productServiceProvider;

  private final javax.inject.Provider<VehicleService> vehicleServiceProvider;

  /**
   * Stores each provider as given without calling it, so no dependency is created until
   * injectMembers runs. A null provider is not rejected here; it only fails with a
   * NullPointerException at its get() call during injection.
   */
  public PurchaseProductFragmentActivity_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface. It only forwards to the
   * constructor, in the same argument order.
   */
  public static MembersInjector<PurchaseProductFragmentActivity> create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<UIComponentService> uiServiceProvider,
      javax.inject.Provider<AppUpdateService> appUpdateServiceProvider,
      javax.inject.Provider<Configuration> configurationProvider,
      javax.inject.Provider<CouponFeature> couponFeatureProvider,
      javax.inject.Provider<OperationPermissionService> operationPermissionServiceProvider,
      javax.inject.Provider<ProductService> productServiceProvider,
      javax.inject.Provider<VehicleService> vehicleServiceProvider) {
    return new PurchaseProductFragmentActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, couponFeatureProvider, operationPermissionServiceProvider, productServiceProvider, vehicleServiceProvider);
  }

  /**
   * Inherited base-activity fields are set before this activity's own four. Every call asks each
   * provider again, so whether two injected activities share one object depends only on how that
   * provider is bound.
   */
  @Override
  public void injectMembers(PurchaseProductFragmentActivity instance) {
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
   * Direct field assignment with no null check; a null argument leaves the field null. Because the
   * write happens from this class, the field on PurchaseProductFragmentActivity must stay visible
   * to this package, and making it private stops this from compiling.
   */
  public static void injectCouponFeature(PurchaseProductFragmentActivity instance,
      CouponFeature couponFeature) {
    instance.couponFeature = couponFeature;
  }

  public static void injectOperationPermissionService(
      PurchaseProductFragmentActivity instance,
      OperationPermissionService operationPermissionService) {
    instance.operationPermissionService = operationPermissionService;
  }

  /**
   * Like the other setters, this overwrites whatever value the field already held, so running
   * injection twice replaces earlier services.
   */
  public static void injectProductService(PurchaseProductFragmentActivity instance,
      ProductService productService) {
    instance.productService = productService;
  }

  public static void injectVehicleService(PurchaseProductFragmentActivity instance,
      VehicleService vehicleService) {
    instance.vehicleService = vehicleService;
  }
}
