/*
 * Fills a SignupAddVehicleActivity with nine values taken from three levels of its class chain.
 * The first four go through BaseActivity_MembersInjector and the next three through
 * ManageVehicleActivityBase_MembersInjector. couponFeature goes through
 * AddVehicleActivity_MembersInjector, and only signupService is set by this class's own setter.
 * Reusing the parent injectors' public static setters keeps each assignment in the package of the
 * class that declares the field. That lets this injector, in the login package, set fields
 * declared in the user and activities packages.
 */
package com.zennovex.zennovex.activities.login;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.activities.user.AddVehicleActivity_MembersInjector;
import com.zennovex.zennovex.activities.user.ManageVehicleActivityBase_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.CouponFeature;
import com.zennovex.zennovex.services.OperatorGroupService;
import com.zennovex.zennovex.services.SignupService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.utils.Preferences;
import com.zennovex.zennovex.utils.VehiclePaymentUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets fields from BaseActivity, ManageVehicleActivityBase and AddVehicleActivity, in that order,
 * then signupService.
 */
public final class SignupAddVehicleActivity_MembersInjector implements MembersInjector<SignupAddVehicleActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<OperatorGroupService> operatorGroupServiceProvider;

  /**
   * Feeds the pref field, which is set through ManageVehicleActivityBase's injector.
   */
  private final Provider<Preferences> prefProvider;

  private final Provider<VehiclePaymentUtil> paymentUtilProvider;

  private final Provider<CouponFeature> couponFeatureProvider;

  private final Provider<SignupService> signupServiceProvider;

  /**
   * Arguments follow the order injectMembers uses: BaseActivity's four, then
   * ManageVehicleActivityBase's three, then couponFeature, then signupService.
   */
  public SignupAddVehicleActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<Preferences> prefProvider, Provider<VehiclePaymentUtil> paymentUtilProvider,
      Provider<CouponFeature> couponFeatureProvider,
      Provider<SignupService> signupServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.operatorGroupServiceProvider = operatorGroupServiceProvider;
    this.prefProvider = prefProvider;
    this.paymentUtilProvider = paymentUtilProvider;
    this.couponFeatureProvider = couponFeatureProvider;
    this.signupServiceProvider = signupServiceProvider;
  }

  /**
   * Takes the same nine arguments, in the same order, as the constructor.
   */
  public static MembersInjector<SignupAddVehicleActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<Preferences> prefProvider, Provider<VehiclePaymentUtil> paymentUtilProvider,
      Provider<CouponFeature> couponFeatureProvider,
      Provider<SignupService> signupServiceProvider) {
    return new SignupAddVehicleActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, operatorGroupServiceProvider, prefProvider, paymentUtilProvider, couponFeatureProvider, signupServiceProvider);
  }

  /**
   * Nine writes in a fixed order. If get() throws on paymentUtilProvider, for example, the six
   * fields before it are set, and couponFeature and signupService are not.
   */
  @Override
  public void injectMembers(SignupAddVehicleActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    ManageVehicleActivityBase_MembersInjector.injectOperatorGroupService(instance, operatorGroupServiceProvider.get());
    ManageVehicleActivityBase_MembersInjector.injectPref(instance, prefProvider.get());
    ManageVehicleActivityBase_MembersInjector.injectPaymentUtil(instance, paymentUtilProvider.get());
    // couponFeature is set through AddVehicleActivity_MembersInjector rather than
    // ManageVehicleActivityBase's, since that is the class whose setter handles it.
    AddVehicleActivity_MembersInjector.injectCouponFeature(instance, couponFeatureProvider.get());
    injectSignupService(instance, signupServiceProvider.get());
  }

  /**
   * The only field this injector sets with its own setter; the assignment has no null check.
   */
  public static void injectSignupService(SignupAddVehicleActivity instance,
      SignupService signupService) {
    instance.signupService = signupService;
  }
}
