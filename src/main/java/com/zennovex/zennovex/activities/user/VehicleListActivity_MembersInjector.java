/*
 * Fills the injectable fields of a VehicleListActivity from five providers held since
 * construction. injectMembers writes the four BaseActivity values through
 * BaseActivity_MembersInjector, then couponFeature through the static injectCouponFeature,
 * querying each provider once per call.
 */
package com.zennovex.zennovex.activities.user;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.CouponFeature;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then couponFeature.
 */
public final class VehicleListActivity_MembersInjector implements MembersInjector<VehicleListActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Feeds the activity's couponFeature field; it is the last provider in both the constructor and
   * create, so its position must stay fifth.
   */
  private final Provider<CouponFeature> couponFeatureProvider;

  public VehicleListActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<CouponFeature> couponFeatureProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.couponFeatureProvider = couponFeatureProvider;
  }

  /**
   * Static factory with the constructor's parameter order; the result exposes only injectMembers.
   */
  public static MembersInjector<VehicleListActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<CouponFeature> couponFeatureProvider) {
    return new VehicleListActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, couponFeatureProvider);
  }

  @Override
  public void injectMembers(VehicleListActivity instance) {
    // Running injectMembers twice on one activity calls every get() again and replaces all five
    // fields.
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectCouponFeature(instance, couponFeatureProvider.get());
  }

  /**
   * Stores the value directly, null included; the field must be reachable from this package for
   * the assignment to compile.
   */
  public static void injectCouponFeature(VehicleListActivity instance,
      CouponFeature couponFeature) {
    instance.couponFeature = couponFeature;
  }
}
