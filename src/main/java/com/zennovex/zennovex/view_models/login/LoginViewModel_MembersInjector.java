/*
 * Fills the signupService, userService and config fields of a LoginViewModel once it exists.
 * create() and the constructor only store the three providers, and nothing is resolved until
 * injectMembers runs. It asks each provider once and writes the results through the static setters
 * in the order signup service, user service, configuration.
 */
package com.zennovex.zennovex.view_models.login;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.services.SignupService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<SignupService> signupServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Configuration> configProvider;

  public LoginViewModel_MembersInjector(Provider<SignupService> signupServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Configuration> configProvider) {
    this.signupServiceProvider = signupServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<SignupService> signupServiceProvider, Provider<UserService> userServiceProvider,
      Provider<Configuration> configProvider) {
    return new LoginViewModel_MembersInjector(signupServiceProvider, userServiceProvider, configProvider);
  }

  /**
   * The three writes are separate field assignments, so if one provider throws, the fields set
   * before it stay set and the later ones are left unchanged.
   */
  @Override
  public void injectMembers(LoginViewModel instance) {
    injectSignupService(instance, signupServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectConfig(instance, configProvider.get());
  }

  public static void injectSignupService(LoginViewModel instance, SignupService signupService) {
    instance.signupService = signupService;
  }

  public static void injectUserService(LoginViewModel instance, UserService userService) {
    instance.userService = userService;
  }

  /**
   * Because this method is static, it can set the field without an injector instance or a
   * provider.
   */
  public static void injectConfig(LoginViewModel instance, Configuration config) {
    instance.config = config;
  }
}
