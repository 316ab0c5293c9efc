/*
 * Fills a SuggestOperatorActivity: its four BaseActivity fields through
 * BaseActivity_MembersInjector's static setters, then a Picasso instance into its picasso field.
 * The five providers are stored once and read once each per injectMembers call.
 */
package com.zennovex.zennovex.activities.login;

import com.squareup.picasso.Picasso;
import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the base-activity fields, then picasso, on a SuggestOperatorActivity.
 */
public final class SuggestOperatorActivity_MembersInjector implements MembersInjector<SuggestOperatorActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * The only provider here for a field outside BaseActivity: the Picasso instance.
   */
  private final Provider<Picasso> picassoProvider;

  /**
   * Stores the providers as given; nothing is fetched until injectMembers.
   */
  public SuggestOperatorActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider, Provider<Picasso> picassoProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<SuggestOperatorActivity> create(
      Provider<UserService> userServiceProvider, Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider, Provider<Picasso> picassoProvider) {
    return new SuggestOperatorActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, picassoProvider);
  }

  /**
   * The inherited fields come first and picasso last. If any provider throws, the fields after it,
   * including picasso, stay unassigned.
   */
  @Override
  public void injectMembers(SuggestOperatorActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Public and static, so the picasso field can be set without an injector. It writes the value
   * with no null check.
   */
  public static void injectPicasso(SuggestOperatorActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
