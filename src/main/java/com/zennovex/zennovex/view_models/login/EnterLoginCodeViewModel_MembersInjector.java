/*
 * Fills the signupService, userService and config fields of an EnterLoginCodeViewModel after it
 * has been constructed. injectMembers takes one value from each of the three stored providers and
 * passes it to the matching static setter, in the order signup service, user service,
 * configuration. The static setters can also be called on their own, which lets code set a single
 * field without a provider.
 */
package com.zennovex.zennovex.view_models.login;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.services.SignupService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterLoginCodeViewModel_MembersInjector implements MembersInjector<EnterLoginCodeViewModel> {
  private final Provider<SignupService> signupServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Configuration> configProvider;

  public EnterLoginCodeViewModel_MembersInjector(Provider<SignupService> signupServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Configuration> configProvider) {
    this.signupServiceProvider = signupServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<EnterLoginCodeViewModel> create(
      Provider<SignupService> signupServiceProvider, Provider<UserService> userServiceProvider,
      Provider<Configuration> configProvider) {
    return new EnterLoginCodeViewModel_MembersInjector(signupServiceProvider, userServiceProvider, configProvider);
  }

  /**
   * Every call asks each provider again, so whether this instance shares services with others
   * depends on how those providers were bound. Values already on the instance are replaced.
   */
  @Override
  public void injectMembers(EnterLoginCodeViewModel instance) {
    injectSignupService(instance, signupServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectConfig(instance, configProvider.get());
  }

  public static void injectSignupService(EnterLoginCodeViewModel instance,
      SignupService signupService) {
    instance.signupService = signupService;
  }

  public static void injectUserService(EnterLoginCodeViewModel instance,
      UserService userService) {
    instance.userService = userService;
  }

  public static void injectConfig(EnterLoginCodeViewModel instance, Configuration config) {
    instance.config = config;
  }
}
