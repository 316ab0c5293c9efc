/*
 * Fills the injectable fields of an AddCouponActivity from five Dagger Providers. The providers
 * are stored once, by the constructor or by create. Each injectMembers call asks every provider
 * for one value and writes it into the instance, base-class fields first. The static
 * injectOperatorGroupService setter is public so that a subclass's injector can reuse it for the
 * inherited field.
 */
package com.zennovex.zennovex.activities.user.coupon;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.OperatorGroupServiceImpl;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then operatorGroupService, which is typed as the implementation
 * class.
 */
public final class AddCouponActivity_MembersInjector implements MembersInjector<AddCouponActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Typed as the implementation class, not an interface, so the binding graph must offer
   * OperatorGroupServiceImpl itself for this provider to be satisfied.
   */
  private final Provider<OperatorGroupServiceImpl> operatorGroupServiceProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public AddCouponActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<OperatorGroupServiceImpl> operatorGroupServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.operatorGroupServiceProvider = operatorGroupServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the parameters in the same order.
   */
  public static MembersInjector<AddCouponActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<OperatorGroupServiceImpl> operatorGroupServiceProvider) {
    return new AddCouponActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, operatorGroupServiceProvider);
  }

  @Override
  public void injectMembers(AddCouponActivity instance) {
    // The four BaseActivity setters run before the subclass setter, so operatorGroupService is
    // always the last field written in a pass.
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectOperatorGroupService(instance, operatorGroupServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this class;
   * SettingsAddCouponActivity_MembersInjector also calls this setter on its own instances.
   */
  public static void injectOperatorGroupService(AddCouponActivity instance,
      OperatorGroupServiceImpl operatorGroupService) {
    instance.operatorGroupService = operatorGroupService;
  }
}
