/*
 * Completes a SignupViewModel after construction by writing seven fields: the user, payment
 * method, signup, vehicle and product services, the configuration, and the Swedbank
 * add-payment-instrument view model. The constructor and create() only keep the seven providers.
 * injectMembers asks each one for a value and writes the results through the static setters in a
 * fixed order. Each setter is a single field assignment, so callers can also set one field by
 * hand.
 */
package com.zennovex.zennovex.view_models.login;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.services.PaymentMethodService;
import com.zennovex.zennovex.services.ProductService;
import com.zennovex.zennovex.services.SignupService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.services.VehicleService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupViewModel_MembersInjector implements MembersInjector<SignupViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<SignupService> signupServiceProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  /**
   * This is the only provider here that yields a view model rather than a service or the
   * configuration; its value goes into the swedbankVm field.
   */
  private final Provider<SwedbankSignupAddPaymentInstrumentViewModel> swedbankVmProvider;

  /**
   * create() passes its arguments to this constructor by position, user service first and Swedbank
   * view model last. Each slot has a different type, so passing them in the wrong order fails to
   * compile.
   */
  public SignupViewModel_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<Configuration> configProvider, Provider<SignupService> signupServiceProvider,
      Provider<VehicleService> vehicleServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<SwedbankSignupAddPaymentInstrumentViewModel> swedbankVmProvider) {
    this.userServiceProvider = userServiceProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.configProvider = configProvider;
    this.signupServiceProvider = signupServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.swedbankVmProvider = swedbankVmProvider;
  }

  public static MembersInjector<SignupViewModel> create(
      Provider<UserService> userServiceProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<Configuration> configProvider, Provider<SignupService> signupServiceProvider,
      Provider<VehicleService> vehicleServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<SwedbankSignupAddPaymentInstrumentViewModel> swedbankVmProvider) {
    return new SignupViewModel_MembersInjector(userServiceProvider, paymentMethodServiceProvider, configProvider, signupServiceProvider, vehicleServiceProvider, productServiceProvider, swedbankVmProvider);
  }

  /**
   * Fields are written in this order: user service, payment method service, configuration, signup
   * service, vehicle service, product service, Swedbank view model. Each provider is asked once
   * per call. If one throws, the fields written before it keep their new values and the rest are
   * left unchanged.
   */
  @Override
  public void injectMembers(SignupViewModel instance) {
    injectUserService(instance, userServiceProvider.get());
    injectPaymentMethodService(instance, paymentMethodServiceProvider.get());
    injectConfig(instance, configProvider.get());
    injectSignupService(instance, signupServiceProvider.get());
    injectVehicleService(instance, vehicleServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectSwedbankVm(instance, swedbankVmProvider.get());
  }

  public static void injectUserService(SignupViewModel instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectPaymentMethodService(SignupViewModel instance,
      PaymentMethodService paymentMethodService) {
    instance.paymentMethodService = paymentMethodService;
  }

  public static void injectConfig(SignupViewModel instance, Configuration config) {
    instance.config = config;
  }

  public static void injectSignupService(SignupViewModel instance,
      SignupService signupService) {
    instance.signupService = signupService;
  }

  public static void injectVehicleService(SignupViewModel instance,
      VehicleService vehicleService) {
    instance.vehicleService = vehicleService;
  }

  public static void injectProductService(SignupViewModel instance,
      ProductService productService) {
    instance.productService = productService;
  }

  public static void injectSwedbankVm(SignupViewModel instance,
      SwedbankSignupAddPaymentInstrumentViewModel swedbankVm) {
    // This is the last field written in injectMembers, so it is set only after the other six
    // provider calls have succeeded.
    instance.swedbankVm = swedbankVm;
  }
}
