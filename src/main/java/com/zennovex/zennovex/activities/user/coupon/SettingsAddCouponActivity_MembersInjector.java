/*
 * Injects a SettingsAddCouponActivity with three layers of fields: those of BaseActivity, the
 * operatorGroupService field declared for AddCouponActivity, and its own couponService.
 * injectMembers fetches one value per provider and writes them in base-to-subclass order. For the
 * inherited field it reuses AddCouponActivity_MembersInjector.injectOperatorGroupService rather
 * than assigning it here. That call compiles only while SettingsAddCouponActivity can be passed
 * where an AddCouponActivity is expected.
 */
package com.zennovex.zennovex.activities.user.coupon;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.ApplyCouponService;
import com.zennovex.zennovex.services.OperatorGroupServiceImpl;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity and AddCouponActivity fields, then couponService.
 */
public final class SettingsAddCouponActivity_MembersInjector implements MembersInjector<SettingsAddCouponActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Needs the same OperatorGroupServiceImpl type as AddCouponActivity_MembersInjector, because the
   * value is handed to that class's setter.
   */
  private final Provider<OperatorGroupServiceImpl> operatorGroupServiceProvider;

  private final Provider<ApplyCouponService> couponServiceProvider;

  /**
   * Six providers in the order base, parent, own; the constructor keeps them and queries none.
   */
  public SettingsAddCouponActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<OperatorGroupServiceImpl> operatorGroupServiceProvider,
      Provider<ApplyCouponService> couponServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.operatorGroupServiceProvider = operatorGroupServiceProvider;
    this.couponServiceProvider = couponServiceProvider;
  }

  public static MembersInjector<SettingsAddCouponActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<OperatorGroupServiceImpl> operatorGroupServiceProvider,
      Provider<ApplyCouponService> couponServiceProvider) {
    return new SettingsAddCouponActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, operatorGroupServiceProvider, couponServiceProvider);
  }

  @Override
  public void injectMembers(SettingsAddCouponActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    // Delegates to the parent injector's static setter, so that field is assigned by one method.
    // Changing that field's type means changing both injectors' provider types.
    AddCouponActivity_MembersInjector.injectOperatorGroupService(instance, operatorGroupServiceProvider.get());
    injectCouponService(instance, couponServiceProvider.get());
  }

  /**
   * Sets only the field this subclass adds; the inherited fields are handled by the calls above.
   */
  public static void injectCouponService(SettingsAddCouponActivity instance,
      ApplyCouponService couponService) {
    instance.couponService = couponService;
  }
}
