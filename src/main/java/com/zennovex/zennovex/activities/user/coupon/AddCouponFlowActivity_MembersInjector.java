/*
 * Injects an AddCouponFlowActivity from nine Providers. Four feed the BaseActivity fields and five
 * feed fields the flow activity declares itself: coupon application, operation permissions,
 * products, sites and vehicles. The constructor and create only keep the providers. Each
 * injectMembers call takes one value from every provider in a fixed order and passes it to a
 * static setter that assigns the matching field. Values are fetched anew on every call, so
 * injecting the same instance twice overwrites each field with whatever the providers return then.
 */
package com.zennovex.zennovex.activities.user.coupon;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.ApplyCouponService;
import com.zennovex.zennovex.services.OperationPermissionService;
import com.zennovex.zennovex.services.ProductService;
import com.zennovex.zennovex.services.SiteService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.services.VehicleService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then the five AddCouponFlowActivity fields.
 */
public final class AddCouponFlowActivity_MembersInjector implements MembersInjector<AddCouponFlowActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Held under a generic coupon name but typed ApplyCouponService; it ends up in the activity's
   * couponService field.
   */
  private final Provider<ApplyCouponService> couponServiceProvider;

  private final Provider<OperationPermissionService> operationPermissionServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<SiteService> siteServiceProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  /**
   * Stores the providers without calling them, so a provider that cannot produce its value fails
   * only when injectMembers runs.
   */
  public AddCouponFlowActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<ApplyCouponService> couponServiceProvider,
      Provider<OperationPermissionService> operationPermissionServiceProvider,
      Provider<ProductService> productServiceProvider, Provider<SiteService> siteServiceProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.couponServiceProvider = couponServiceProvider;
    this.operationPermissionServiceProvider = operationPermissionServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.siteServiceProvider = siteServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  /**
   * Each of the nine parameters has a distinct type, so passing them in the wrong order fails to
   * compile instead of cross-wiring fields.
   */
  public static MembersInjector<AddCouponFlowActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<ApplyCouponService> couponServiceProvider,
      Provider<OperationPermissionService> operationPermissionServiceProvider,
      Provider<ProductService> productServiceProvider, Provider<SiteService> siteServiceProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    return new AddCouponFlowActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, couponServiceProvider, operationPermissionServiceProvider, productServiceProvider, siteServiceProvider, vehicleServiceProvider);
  }

  @Override
  public void injectMembers(AddCouponFlowActivity instance) {
    // Base-class fields are set first through BaseActivity's setters, then the five fields
    // specific to this activity.
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    // Each provider is queried exactly once per injectMembers call, and the result goes straight
    // to its setter.
    injectCouponService(instance, couponServiceProvider.get());
    injectOperationPermissionService(instance, operationPermissionServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectSiteService(instance, siteServiceProvider.get());
    injectVehicleService(instance, vehicleServiceProvider.get());
  }

  /**
   * A plain field assignment with no null check; a null from the provider is stored as is.
   */
  public static void injectCouponService(AddCouponFlowActivity instance,
      ApplyCouponService couponService) {
    instance.couponService = couponService;
  }

  /**
   * Like the other setters, this is public and static, so a single field can be set without
   * building the whole injector.
   */
  public static void injectOperationPermissionService(AddCouponFlowActivity instance,
      OperationPermissionService operationPermissionService) {
    instance.operationPermissionService = operationPermissionService;
  }

  public static void injectProductService(AddCouponFlowActivity instance,
      ProductService productService) {
    instance.productService = productService;
  }

  public static void injectSiteService(AddCouponFlowActivity instance, SiteService siteService) {
    instance.siteService = siteService;
  }

  public static void injectVehicleService(AddCouponFlowActivity instance,
      VehicleService vehicleService) {
    instance.vehicleService = vehicleService;
  }
}
