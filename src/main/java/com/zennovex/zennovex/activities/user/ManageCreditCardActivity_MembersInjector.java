/*
 * Fills the injectable fields of a ManageCreditCardActivity from five javax.inject providers held
 * since construction. injectMembers first passes the four BaseActivity values to
 * BaseActivity_MembersInjector, then sets the activity's own config field through the static
 * injectConfig, so the base fields are written before the subclass field.
 */
package com.zennovex.zennovex.activities.user;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then config, on any ManageCreditCardActivity subclass.
 */
public final class ManageCreditCardActivity_MembersInjector implements MembersInjector<ManageCreditCardActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * A second Configuration source, feeding the activity's own config field rather than the
   * BaseActivity one; since both are Provider<Configuration>, passing the two in swapped order
   * still compiles but crosses which field gets which value.
   */
  private final Provider<Configuration> configProvider;

  public ManageCreditCardActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider, Provider<Configuration> configProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<ManageCreditCardActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider, Provider<Configuration> configProvider) {
    return new ManageCreditCardActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, configProvider);
  }

  @Override
  public void injectMembers(ManageCreditCardActivity instance) {
    // Each get() is called once per injectMembers call, at this moment; whether two activities
    // receive the same object depends on how the binding is scoped, not on this class.
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * A plain field write with no null check: a null config is stored as is, and the field must be
   * visible from this package for this assignment to compile.
   */
  public static void injectConfig(ManageCreditCardActivity instance, Configuration config) {
    instance.config = config;
  }
}
