/*
 * Fills an EntryActivity in one pass. The four inherited fields go through
 * BaseActivity_MembersInjector's static setters, then its own preferences field is set. The
 * injector holds five providers and reads each of them once per injectMembers call.
 */
package com.zennovex.zennovex.activities;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then preferences, on the launcher activity.
 */
public final class EntryActivity_MembersInjector implements MembersInjector<EntryActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Each provider has a distinct type parameter, so the arguments cannot land in the wrong slot
   * without a compile error.
   */
  public EntryActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider, Provider<Preferences> preferencesProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers see
   * only injectMembers.
   */
  public static MembersInjector<EntryActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider, Provider<Preferences> preferencesProvider) {
    return new EntryActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, preferencesProvider);
  }

  /**
   * Inherited fields are written first through the shared setters, so preferences is the last
   * field written. If any earlier get() throws, preferences is never set.
   */
  @Override
  public void injectMembers(EntryActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Writes the field with no null check, so whatever the provider yields is stored as is.
   */
  public static void injectPreferences(EntryActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
