package com.zennovex.zennovex.activities.payment.swedbank;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.CouponFeature;
import com.zennovex.zennovex.services.PaymentMethodService;
import com.zennovex.zennovex.services.SignupService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.view_models.login.SwedbankSignupAddPaymentInstrumentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity and SwedbankAddPaymentInstrumentActivity fields, then signupService, vm and couponFeature.
 */
public final class SwedbankSignupAddPaymentInstrumentActivity_MembersInjector implements MembersInjector<SwedbankSignupAddPaymentInstrumentActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  private final Provider<SignupService> signupServiceProvider;

  private final Provider<SwedbankSignupAddPaymentInstrumentViewModel> vmProvider;

  private final Provider<CouponFeature> couponFeatureProvider;

  public SwedbankSignupAddPaymentInstrumentActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<SignupService> signupServiceProvider,
      Provider<SwedbankSignupAddPaymentInstrumentViewModel> vmProvider,
      Provider<CouponFeature> couponFeatureProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.signupServiceProvider = signupServiceProvider;
    this.vmProvider = vmProvider;
    this.couponFeatureProvider = couponFeatureProvider;
  }

  public static MembersInjector<SwedbankSignupAddPaymentInstrumentActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<SignupService> signupServiceProvider,
      Provider<SwedbankSignupAddPaymentInstrumentViewModel> vmProvider,
      Provider<CouponFeature> couponFeatureProvider) {
    return new SwedbankSignupAddPaymentInstrumentActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, paymentMethodServiceProvider, signupServiceProvider, vmProvider, couponFeatureProvider);
  }

  @Override
  public void injectMembers(SwedbankSignupAddPaymentInstrumentActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    SwedbankAddPaymentInstrumentActivity_MembersInjector.injectPaymentMethodService(instance, paymentMethodServiceProvider.get());
    injectSignupService(instance, signupServiceProvider.get());
    injectVm(instance, vmProvider.get());
    injectCouponFeature(instance, couponFeatureProvider.get());
  }

  public static void injectSignupService(SwedbankSignupAddPaymentInstrumentActivity instance, SignupService signupService) {
    instance.signupService = signupService;
  }

  public static void injectVm(SwedbankSignupAddPaymentInstrumentActivity instance, SwedbankSignupAddPaymentInstrumentViewModel vm) {
    instance.vm = vm;
  }

  public static void injectCouponFeature(SwedbankSignupAddPaymentInstrumentActivity instance, CouponFeature couponFeature) {
    instance.couponFeature = couponFeature;
  }
}
