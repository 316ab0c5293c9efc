/*
 * Fills a SignupUserDetailsActivity. The four fields inherited from BaseActivity are set first
 * through BaseActivity_MembersInjector's static setters, then signupService through the setter
 * declared here. Providers are held for the injector's lifetime, and each is read once per
 * injectMembers call.
 */
package com.zennovex.zennovex.activities.login;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.SignupService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then signupService.
 */
public final class SignupUserDetailsActivity_MembersInjector implements MembersInjector<SignupUserDetailsActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Feeds signupService, the only field this class assigns itself.
   */
  private final Provider<SignupService> signupServiceProvider;

  /**
   * Each argument has its own type parameter, so a misplaced provider is a compile error rather
   * than a swapped field.
   */
  public SignupUserDetailsActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<SignupService> signupServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.signupServiceProvider = signupServiceProvider;
  }

  /**
   * Builds a fresh injector each time, exactly as the constructor does.
   */
  public static MembersInjector<SignupUserDetailsActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<SignupService> signupServiceProvider) {
    return new SignupUserDetailsActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, signupServiceProvider);
  }

  /**
   * Writes the inherited fields before signupService. If, say, appUpdateServiceProvider.get()
   * throws, only userService and uiService have been set.
   */
  @Override
  public void injectMembers(SignupUserDetailsActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectSignupService(instance, signupServiceProvider.get());
  }

  /**
   * Assigns without a null check. Public and static, so code holding an instance can set this
   * field directly.
   */
  public static void injectSignupService(SignupUserDetailsActivity instance,
      SignupService signupService) {
    instance.signupService = signupService;
  }
}
