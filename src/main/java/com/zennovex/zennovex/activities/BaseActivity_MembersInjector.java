/*
 * Fills the four service and configuration fields that BaseActivity declares. injectMembers takes
 * one value from each provider and hands it to the matching static setter. The injectors of every
 * subclass shown here call these same static setters instead of repeating the assignments. The
 * setters write the fields directly, with no null check.
 */
package com.zennovex.zennovex.activities;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the four fields every activity gets from BaseActivity.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Keeps the providers rather than their values, so each injectMembers call asks every provider
   * again.
   */
  public BaseActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider) {
    return new BaseActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider);
  }

  /**
   * Fields are set in a fixed order: user service, UI service, app update service, configuration.
   * If a provider's get() throws, for example on the third field, the first two stay set and
   * configuration is never written.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectUserService(instance, userServiceProvider.get());
    injectUiService(instance, uiServiceProvider.get());
    injectAppUpdateService(instance, appUpdateServiceProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  /**
   * Public and static so that injectors in the booking and login packages can set this field. The
   * assignment itself runs in BaseActivity's package, so the field need not be visible outside it.
   */
  public static void injectUserService(BaseActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectUiService(BaseActivity instance, UIComponentService uiService) {
    instance.uiService = uiService;
  }

  public static void injectAppUpdateService(BaseActivity instance,
      AppUpdateService appUpdateService) {
    instance.appUpdateService = appUpdateService;
  }

  public static void injectConfiguration(BaseActivity instance, Configuration configuration) {
    instance.configuration = configuration;
  }
}
