/*
 * Fills the dependency fields of a SignupFragment for Dagger. The constructor or create stores
 * five Provider objects, and each injectMembers call asks every provider for a value and writes it
 * into the fragment. The user and UI services belong to the base fragment and go through
 * BaseFragment_MembersInjector's static setters. The three signup-specific fields are assigned
 * directly, so they must be visible from this package. The static inject methods set one field at
 * a time for callers that supply the values themselves.
 */
package com.zennovex.zennovex.fragments.signup;

import com.zennovex.zennovex.fragments.BaseFragment_MembersInjector;
import com.zennovex.zennovex.services.OperatorGroupService;
import com.zennovex.zennovex.services.SignupService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.utils.VehiclePaymentUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupFragment_MembersInjector implements MembersInjector<SignupFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<OperatorGroupService> operatorGroupServiceProvider;

  private final Provider<SignupService> signupServiceProvider;

  private final Provider<VehiclePaymentUtil> paymentUtilProvider;

  public SignupFragment_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<SignupService> signupServiceProvider,
      Provider<VehiclePaymentUtil> paymentUtilProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.operatorGroupServiceProvider = operatorGroupServiceProvider;
    this.signupServiceProvider = signupServiceProvider;
    this.paymentUtilProvider = paymentUtilProvider;
  }

  /**
   * Does the same as the constructor; each call returns a new injector wrapping the given
   * providers, and nothing is shared between injectors.
   */
  public static MembersInjector<SignupFragment> create(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<SignupService> signupServiceProvider,
      Provider<VehiclePaymentUtil> paymentUtilProvider) {
    return new SignupFragment_MembersInjector(
        userServiceProvider,
        uiServiceProvider,
        operatorGroupServiceProvider,
        signupServiceProvider,
        paymentUtilProvider);
  }

  /**
   * Providers are read on every call, so injecting two fragments makes two get calls per provider.
   * Base fields are set before subclass fields. If a get throws, fields set earlier stay set and
   * later ones are untouched. No value is checked for null.
   */
  @Override
  public void injectMembers(SignupFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    instance.operatorGroupService = operatorGroupServiceProvider.get();
    instance.signupService = signupServiceProvider.get();
    instance.paymentUtil = paymentUtilProvider.get();
  }

  public static void injectOperatorGroupService(
      SignupFragment instance, OperatorGroupService operatorGroupService) {
    instance.operatorGroupService = operatorGroupService;
  }

  public static void injectSignupService(
      SignupFragment instance, SignupService signupService) {
    instance.signupService = signupService;
  }

  public static void injectPaymentUtil(
      SignupFragment instance, VehiclePaymentUtil paymentUtil) {
    instance.paymentUtil = paymentUtil;
  }
}
