/*
 * Stores six Providers at construction. Each injectMembers call asks every one of them for a value
 * and writes it into the activity, superclass fields first. The two static setters are public so
 * SignupActivity_MembersInjector and SitesActivity_MembersInjector can set the same two fields on
 * their own activities without an instance of this class. Because get() runs once per injection,
 * whether two activities share a service depends on how each provider is bound, not on this class.
 */
package com.zennovex.zennovex.react_native.activities;

import com.facebook.react.ReactInstanceManager;
import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.react_native.ZennovexReactNativePackage;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then reactInstanceManager and soPackage, on any React Native
 * activity.
 */
public final class ReactNativeActivityBase_MembersInjector implements MembersInjector<ReactNativeActivityBase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  private final Provider<ZennovexReactNativePackage> soPackageProvider;

  /**
   * Only stores the providers; none is called until injectMembers, so building the injector
   * resolves nothing.
   */
  public ReactNativeActivityBase_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ZennovexReactNativePackage> soPackageProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    this.soPackageProvider = soPackageProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<ReactNativeActivityBase> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ZennovexReactNativePackage> soPackageProvider) {
    return new ReactNativeActivityBase_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, reactInstanceManagerProvider, soPackageProvider);
  }

  @Override
  public void injectMembers(ReactNativeActivityBase instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
    injectSoPackage(instance, soPackageProvider.get());
  }

  /**
   * Assigns the field directly, so reactInstanceManager cannot be private in
   * ReactNativeActivityBase. Subclass injectors call this with their own activity type.
   */
  public static void injectReactInstanceManager(ReactNativeActivityBase instance,
      ReactInstanceManager reactInstanceManager) {
    instance.reactInstanceManager = reactInstanceManager;
  }

  /**
   * Same direct write as above, so soPackage cannot be private either.
   */
  public static void injectSoPackage(ReactNativeActivityBase instance,
      ZennovexReactNativePackage soPackage) {
    instance.soPackage = soPackage;
  }
}
