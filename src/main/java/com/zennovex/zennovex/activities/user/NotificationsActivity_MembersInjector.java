/*
 * Fills the injectable fields of a NotificationsActivity from seven providers kept since
 * construction. injectMembers sets the four BaseActivity values via BaseActivity_MembersInjector,
 * then the activity's own config, notificationService and notificationViewModelFactory, calling
 * each provider's get() once. The public static setters let the same field writes be done
 * individually with ready-made values.
 */
package com.zennovex.zennovex.activities.user;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.NotificationService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.view_models.notifications.NotificationViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then config, notificationService and notificationViewModelFactory.
 */
public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Separate from configurationProvider even though the type is the same: this one feeds
   * NotificationsActivity.config, the other the BaseActivity field, and get() is called on each,
   * so the two fields hold the same object only if the binding hands out a shared instance.
   */
  private final Provider<Configuration> configProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<NotificationViewModelFactory> notificationViewModelFactoryProvider;

  public NotificationsActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider, Provider<Configuration> configProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<NotificationViewModelFactory> notificationViewModelFactoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.configProvider = configProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.notificationViewModelFactoryProvider = notificationViewModelFactoryProvider;
  }

  public static MembersInjector<NotificationsActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider, Provider<Configuration> configProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<NotificationViewModelFactory> notificationViewModelFactoryProvider) {
    return new NotificationsActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, configProvider, notificationServiceProvider, notificationViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    // Providers are asked in this order; if any get() throws, the exception propagates, the fields
    // after it stay unset and those before it remain written.
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectConfig(instance, configProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectNotificationViewModelFactory(instance, notificationViewModelFactoryProvider.get());
  }

  public static void injectConfig(NotificationsActivity instance, Configuration config) {
    instance.config = config;
  }

  /**
   * Plain field assignment with no null check.
   */
  public static void injectNotificationService(NotificationsActivity instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  /**
   * The factory is stored, not invoked, so no view model is created during injection.
   */
  public static void injectNotificationViewModelFactory(NotificationsActivity instance,
      NotificationViewModelFactory notificationViewModelFactory) {
    instance.notificationViewModelFactory = notificationViewModelFactory;
  }
}
