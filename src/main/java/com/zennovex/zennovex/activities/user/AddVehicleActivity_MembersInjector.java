package com.zennovex.zennovex.activities.user;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.CouponFeature;
import com.zennovex.zennovex.services.OperatorGroupService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.utils.Preferences;
import com.zennovex.zennovex.utils.VehiclePaymentUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity and ManageVehicleActivityBase fields, then couponFeature.
 */
public final class AddVehicleActivity_MembersInjector implements MembersInjector<AddVehicleActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<OperatorGroupService> operatorGroupServiceProvider;

  private final Provider<Preferences> prefProvider;

  private final Provider<VehiclePaymentUtil> paymentUtilProvider;

  private final Provider<CouponFeature> couponFeatureProvider;

  public AddVehicleActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<Preferences> prefProvider, Provider<VehiclePaymentUtil> paymentUtilProvider,
      Provider<CouponFeature> couponFeatureProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.operatorGroupServiceProvider = operatorGroupServiceProvider;
    this.prefProvider = prefProvider;
    this.paymentUtilProvider = paymentUtilProvider;
    this.couponFeatureProvider = couponFeatureProvider;
  }

  public static MembersInjector<AddVehicleActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<Preferences> prefProvider, Provider<VehiclePaymentUtil> paymentUtilProvider,
      Provider<CouponFeature> couponFeatureProvider) {
    return new AddVehicleActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, operatorGroupServiceProvider, prefProvider, paymentUtilProvider, couponFeatureProvider);
  }

  @Override
  public void injectMembers(AddVehicleActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    ManageVehicleActivityBase_MembersInjector.injectOperatorGroupService(instance, operatorGroupServiceProvider.get());
    ManageVehicleActivityBase_MembersInjector.injectPref(instance, prefProvider.get());
    ManageVehicleActivityBase_MembersInjector.injectPaymentUtil(instance, paymentUtilProvider.get());
    injectCouponFeature(instance, couponFeatureProvider.get());
  }

  public static void injectCouponFeature(AddVehicleActivity instance, CouponFeature couponFeature) {
    instance.couponFeature = couponFeature;
  }
}
