/*
 * Sets the config and signupService fields of an existing UserDetailsViewModel. injectMembers asks
 * the configuration provider first and the signup service provider second, and passes each value
 * to its static setter. The constructor and create() only store the providers and never call them.
 */
package com.zennovex.zennovex.view_models.login;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.services.SignupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsViewModel_MembersInjector implements MembersInjector<UserDetailsViewModel> {
  private final Provider<Configuration> configProvider;

  private final Provider<SignupService> signupServiceProvider;

  public UserDetailsViewModel_MembersInjector(Provider<Configuration> configProvider,
      Provider<SignupService> signupServiceProvider) {
    this.configProvider = configProvider;
    this.signupServiceProvider = signupServiceProvider;
  }

  public static MembersInjector<UserDetailsViewModel> create(
      Provider<Configuration> configProvider, Provider<SignupService> signupServiceProvider) {
    return new UserDetailsViewModel_MembersInjector(configProvider, signupServiceProvider);
  }

  /**
   * A second call replaces both fields with fresh provider values. If the signup service provider
   * throws, config has already been written.
   */
  @Override
  public void injectMembers(UserDetailsViewModel instance) {
    injectConfig(instance, configProvider.get());
    injectSignupService(instance, signupServiceProvider.get());
  }

  public static void injectConfig(UserDetailsViewModel instance, Configuration config) {
    instance.config = config;
  }

  public static void injectSignupService(UserDetailsViewModel instance,
      SignupService signupService) {
    instance.signupService = signupService;
  }
}
