/*
 * Injects an AddVehicleFlowActivity with nine values. Four go to the BaseActivity fields. Five go
 * to its own fields: a coupon feature, operation permissions, products, vehicles and a vehicle
 * payment helper. The constructor and create only store Providers. Each injectMembers call asks
 * every provider for one value and hands it to a static setter that writes the matching field:
 * base-class fields first, then the five own fields in a fixed order. No value is checked for null
 * on the way.
 */
package com.zennovex.zennovex.activities.vehicle;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.CouponFeature;
import com.zennovex.zennovex.services.OperationPermissionService;
import com.zennovex.zennovex.services.ProductService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.services.VehicleService;
import com.zennovex.zennovex.utils.VehiclePaymentUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then the five AddVehicleFlowActivity fields.
 */
public final class AddVehicleFlowActivity_MembersInjector implements MembersInjector<AddVehicleFlowActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Typed CouponFeature rather than the ApplyCouponService used by the coupon flow, and stored in
   * the couponFeature field.
   */
  private final Provider<CouponFeature> couponFeatureProvider;

  private final Provider<OperationPermissionService> operationPermissionServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  /**
   * The only dependency taken from the utils package; it is injected the same way as the services.
   */
  private final Provider<VehiclePaymentUtil> paymentUtilProvider;

  /**
   * Keeps the nine providers; no provider is called until injectMembers.
   */
  public AddVehicleFlowActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider, Provider<CouponFeature> couponFeatureProvider,
      Provider<OperationPermissionService> operationPermissionServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<VehicleService> vehicleServiceProvider,
      Provider<VehiclePaymentUtil> paymentUtilProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.couponFeatureProvider = couponFeatureProvider;
    this.operationPermissionServiceProvider = operationPermissionServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.paymentUtilProvider = paymentUtilProvider;
  }

  /**
   * Static factory taking the same nine providers as the constructor; their types are all
   * distinct, so a misordering does not compile.
   */
  public static MembersInjector<AddVehicleFlowActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider, Provider<CouponFeature> couponFeatureProvider,
      Provider<OperationPermissionService> operationPermissionServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<VehicleService> vehicleServiceProvider,
      Provider<VehiclePaymentUtil> paymentUtilProvider) {
    return new AddVehicleFlowActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, couponFeatureProvider, operationPermissionServiceProvider, productServiceProvider, vehicleServiceProvider, paymentUtilProvider);
  }

  @Override
  public void injectMembers(AddVehicleFlowActivity instance) {
    // The same four BaseActivity setters that the coupon injectors call, applied before any field
    // of this activity.
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    // The five own fields follow in the order couponFeature, operationPermissionService,
    // productService, vehicleService, paymentUtil.
    injectCouponFeature(instance, couponFeatureProvider.get());
    injectOperationPermissionService(instance, operationPermissionServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectVehicleService(instance, vehicleServiceProvider.get());
    injectPaymentUtil(instance, paymentUtilProvider.get());
  }

  public static void injectCouponFeature(AddVehicleFlowActivity instance,
      CouponFeature couponFeature) {
    instance.couponFeature = couponFeature;
  }

  public static void injectOperationPermissionService(AddVehicleFlowActivity instance,
      OperationPermissionService operationPermissionService) {
    instance.operationPermissionService = operationPermissionService;
  }

  public static void injectProductService(AddVehicleFlowActivity instance,
      ProductService productService) {
    instance.productService = productService;
  }

  public static void injectVehicleService(AddVehicleFlowActivity instance,
      VehicleService vehicleService) {
    instance.vehicleService = vehicleService;
  }

  /**
   * Public and static like the other setters, so other injectors can set this one field alone.
   */
  public static void injectPaymentUtil(AddVehicleFlowActivity instance,
      VehiclePaymentUtil paymentUtil) {
    instance.paymentUtil = paymentUtil;
  }
}
