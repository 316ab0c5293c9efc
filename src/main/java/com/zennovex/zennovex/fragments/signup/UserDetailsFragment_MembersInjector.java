/*
 * Follows the same pattern for UserDetailsFragment with four providers. injectMembers pulls the
 * user and UI services into the base fragment through BaseFragment_MembersInjector, then assigns
 * the operator group and signup services directly to the fragment's fields. The two static inject
 * methods each overwrite one field with a caller-supplied value and touch nothing else.
 */
package com.zennovex.zennovex.fragments.signup;

import com.zennovex.zennovex.fragments.BaseFragment_MembersInjector;
import com.zennovex.zennovex.services.OperatorGroupService;
import com.zennovex.zennovex.services.SignupService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsFragment_MembersInjector
    implements MembersInjector<UserDetailsFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<OperatorGroupService> operatorGroupServiceProvider;

  private final Provider<SignupService> signupServiceProvider;

  public UserDetailsFragment_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<SignupService> signupServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.operatorGroupServiceProvider = operatorGroupServiceProvider;
    this.signupServiceProvider = signupServiceProvider;
  }

  /**
   * Takes the same parameters as the constructor in the same order. Swapping two of them does not
   * compile, since each Provider has a distinct type parameter.
   */
  public static MembersInjector<UserDetailsFragment> create(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<SignupService> signupServiceProvider) {
    return new UserDetailsFragment_MembersInjector(
        userServiceProvider,
        uiServiceProvider,
        operatorGroupServiceProvider,
        signupServiceProvider);
  }

  /**
   * Fetches values from all four providers on each call: the base services first, then
   * operatorGroupService, then signupService. A failing get leaves the fields after it unassigned,
   * and null results are stored as they are.
   */
  @Override
  public void injectMembers(UserDetailsFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    instance.operatorGroupService = operatorGroupServiceProvider.get();
    instance.signupService = signupServiceProvider.get();
  }

  public static void injectOperatorGroupService(
      UserDetailsFragment instance, OperatorGroupService operatorGroupService) {
    instance.operatorGroupService = operatorGroupService;
  }

  public static void injectSignupService(
      UserDetailsFragment instance, SignupService signupService) {
    instance.signupService = signupService;
  }
}
