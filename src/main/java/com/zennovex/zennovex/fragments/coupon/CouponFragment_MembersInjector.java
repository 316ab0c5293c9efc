/*
 * Fills a coupon fragment from three providers. The two fields inherited from BaseFragment are set
 * through BaseFragment_MembersInjector, and then operatorGroupService is set here. Building the
 * injector only stores the providers. Each injectMembers call asks each provider once and assigns
 * the results in field order.
 */
package com.zennovex.zennovex.fragments.coupon;

import com.zennovex.zennovex.fragments.BaseFragment_MembersInjector;
import com.zennovex.zennovex.services.OperatorGroupService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseFragment fields, then operatorGroupService.
 */
public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<OperatorGroupService> operatorGroupServiceProvider;

  /**
   * Stores the three providers without resolving them.
   */
  public CouponFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.operatorGroupServiceProvider = operatorGroupServiceProvider;
  }

  public static MembersInjector<CouponFragment> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider) {
    return new CouponFragment_MembersInjector(userServiceProvider, uiServiceProvider, operatorGroupServiceProvider);
  }

  /**
   * operatorGroupService is set last, after the base fields, so a failure from its provider still
   * leaves userService and uiService set.
   */
  @Override
  public void injectMembers(CouponFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    injectOperatorGroupService(instance, operatorGroupServiceProvider.get());
  }

  /**
   * Public and static so code outside this class can set the field with a ready value; a null is
   * stored without complaint.
   */
  public static void injectOperatorGroupService(CouponFragment instance,
      OperatorGroupService operatorGroupService) {
    instance.operatorGroupService = operatorGroupService;
  }
}
