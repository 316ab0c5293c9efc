/*
 * Fills the injectable fields of an existing ServiceActivity from six providers supplied at
 * construction. injectMembers reads each provider once per call. The first four values go to the
 * inherited fields via BaseActivity_MembersInjector, and the last two go to the activity's own
 * picasso and config fields. Two separate Configuration providers are held, one for the inherited
 * field and one for the activity's own.
 */
package com.zennovex.zennovex.activities.site;

import com.squareup.picasso.Picasso;
import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

public final class ServiceActivity_MembersInjector implements MembersInjector<ServiceActivity> {
  private final javax.inject.Provider<UserService> userServiceProvider;

  private final javax.inject.Provider<UIComponentService> uiServiceProvider;

  private final javax.inject.Provider<AppUpdateService> appUpdateServiceProvider;

  private final javax.inject.Provider<Configuration> configurationProvider;

  private final javax.inject.Provider<Picasso> picassoProvider;

  /**
   * Second Configuration provider, distinct from configurationProvider. It fills ServiceActivity's
   * own config field rather than the inherited one. Whether both return the same object depends on
   * how they are bound.
   */
  private final javax.inject.Provider<Configuration> configProvider;

  /**
   * Stores the providers without invoking them; a null provider only surfaces as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public ServiceActivity_MembersInjector(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<UIComponentService> uiServiceProvider,
      javax.inject.Provider<AppUpdateService> appUpdateServiceProvider,
      javax.inject.Provider<Configuration> configurationProvider,
      javax.inject.Provider<Picasso> picassoProvider,
      javax.inject.Provider<Configuration> configProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.picassoProvider = picassoProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<ServiceActivity> create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<UIComponentService> uiServiceProvider,
      javax.inject.Provider<AppUpdateService> appUpdateServiceProvider,
      javax.inject.Provider<Configuration> configurationProvider,
      javax.inject.Provider<Picasso> picassoProvider,
      javax.inject.Provider<Configuration> configProvider) {
    return new ServiceActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, picassoProvider, configProvider);
  }

  /**
   * The inherited configuration is set before the activity's own config, and each is fetched from
   * its own provider. The two fields can therefore hold different objects if the bindings differ.
   */
  @Override
  public void injectMembers(ServiceActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Direct assignment with no null check. The picasso field on ServiceActivity must stay visible
   * to this package for this to compile.
   */
  public static void injectPicasso(ServiceActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Overwrites ServiceActivity.config only and never touches the inherited configuration field set
   * through BaseActivity_MembersInjector.
   */
  public static void injectConfig(ServiceActivity instance, Configuration config) {
    instance.config = config;
  }
}
