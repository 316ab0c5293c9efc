/*
 * Fills the injectable fields of an existing SiteListActivity from twelve providers held since
 * construction. Each injectMembers call reads every provider once. The four inherited
 * base-activity fields go through BaseActivity_MembersInjector. The eight activity-specific
 * fields, covering location, site, attention, booking, notification, the notification view-model
 * factory, user app and loyalty-wash helper, go through this class's static setters. The providers
 * are the only state and are never changed after the constructor.
 */
package com.zennovex.zennovex.activities.site;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.AttentionService;
import com.zennovex.zennovex.services.BookingService;
import com.zennovex.zennovex.services.LocationService;
import com.zennovex.zennovex.services.NotificationService;
import com.zennovex.zennovex.services.SiteService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserAppService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.view_models.discount.LoyaltyWashHelper;
import com.zennovex.zennovex.view_models.notifications.NotificationViewModelFactory;

import dagger.MembersInjector;

public final class SiteListActivity_MembersInjector implements MembersInjector<SiteListActivity> {
  private final javax.inject.Provider<UserService> userServiceProvider;

  private final javax.inject.Provider<UIComponentService> uiServiceProvider;

  private final javax.inject.Provider<AppUpdateService> appUpdateServiceProvider;

  private final javax.inject.Provider<Configuration> configurationProvider;

  private final javax.inject.Provider<LocationService> locationServiceProvider;

  private final javax.inject.Provider<SiteService> siteServiceProvider;

  private final javax.inject.Provider<AttentionService> attentionServiceProvider;

  private final javax.inject.Provider<BookingService> bookingServiceProvider;

  private final javax.inject.Provider<NotificationService> notificationServiceProvider;

  /**
   * Provides the factory object itself, not a view model. Any view model built from it is created
   * later by the activity, outside this injector.
   */
  private final javax.inject.Provider<NotificationViewModelFactory> notificationViewModelFactoryProvider;

  private final javax.inject.Provider<UserAppService> userAppServiceProvider;

  private final javax.inject.Provider<LoyaltyWashHelper> loyaltyWashHelperProvider;

  /**
   * Saves all twelve providers in order without calling any of them. A null provider is not caught
   * here and would only fail with a NullPointerException at its get() during injection.
   */
  public SiteListActivity_MembersInjector(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<UIComponentService> uiServiceProvider,
      javax.inject.Provider<AppUpdateService> appUpdateServiceProvider,
      javax.inject.Provider<Configuration> configurationProvider,
      javax.inject.Provider<LocationService> locationServiceProvider,
      javax.inject.Provider<SiteService> siteServiceProvider,
      javax.inject.Provider<AttentionService> attentionServiceProvider,
      javax.inject.Provider<BookingService> bookingServiceProvider,
      javax.inject.Provider<NotificationService> notificationServiceProvider,
      javax.inject.Provider<NotificationViewModelFactory> notificationViewModelFactoryProvider,
      javax.inject.Provider<UserAppService> userAppServiceProvider,
      javax.inject.Provider<LoyaltyWashHelper> loyaltyWashHelperProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.siteServiceProvider = siteServiceProvider;
    this.attentionServiceProvider = attentionServiceProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.notificationViewModelFactoryProvider = notificationViewModelFactoryProvider;
    this.userAppServiceProvider = userAppServiceProvider;
    this.loyaltyWashHelperProvider = loyaltyWashHelperProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface and forwards every argument, in the same
   * order, to the constructor.
   */
  public static MembersInjector<SiteListActivity> create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<UIComponentService> uiServiceProvider,
      javax.inject.Provider<AppUpdateService> appUpdateServiceProvider,
      javax.inject.Provider<Configuration> configurationProvider,
      javax.inject.Provider<LocationService> locationServiceProvider,
      javax.inject.Provider<SiteService> siteServiceProvider,
      javax.inject.Provider<AttentionService> attentionServiceProvider,
      javax.inject.Provider<BookingService> bookingServiceProvider,
      javax.inject.Provider<NotificationService> notificationServiceProvider,
      javax.inject.Provider<NotificationViewModelFactory> notificationViewModelFactoryProvider,
      javax.inject.Provider<UserAppService> userAppServiceProvider,
      javax.inject.Provider<LoyaltyWashHelper> loyaltyWashHelperProvider) {
    return new SiteListActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, locationServiceProvider, siteServiceProvider, attentionServiceProvider, bookingServiceProvider, notificationServiceProvider, notificationViewModelFactoryProvider, userAppServiceProvider, loyaltyWashHelperProvider);
  }

  /**
   * Writes inherited fields first and then the activity's own eight, one provider get() each. If a
   * provider throws, the fields after it in this sequence stay unset while the earlier ones keep
   * their new values. Whether repeated injections share objects depends on each provider's
   * binding.
   */
  @Override
  public void injectMembers(SiteListActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
    injectSiteService(instance, siteServiceProvider.get());
    injectAttentionService(instance, attentionServiceProvider.get());
    injectBookingService(instance, bookingServiceProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectNotificationViewModelFactory(instance, notificationViewModelFactoryProvider.get());
    injectUserAppService(instance, userAppServiceProvider.get());
    injectLoyaltyWashHelper(instance, loyaltyWashHelperProvider.get());
  }

  /**
   * Direct assignment with no null check. Like every setter here, it needs the target field on
   * SiteListActivity to stay visible to this package, or the class will not compile.
   */
  public static void injectLocationService(SiteListActivity instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }

  public static void injectSiteService(SiteListActivity instance, SiteService siteService) {
    instance.siteService = siteService;
  }

  public static void injectAttentionService(SiteListActivity instance,
      AttentionService attentionService) {
    instance.attentionService = attentionService;
  }

  public static void injectBookingService(SiteListActivity instance,
      BookingService bookingService) {
    instance.bookingService = bookingService;
  }

  public static void injectNotificationService(SiteListActivity instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  /**
   * Stores the factory reference as given. It does not build any view model, so nothing
   * notification-specific runs during injection.
   */
  public static void injectNotificationViewModelFactory(SiteListActivity instance,
      NotificationViewModelFactory notificationViewModelFactory) {
    instance.notificationViewModelFactory = notificationViewModelFactory;
  }

  public static void injectUserAppService(SiteListActivity instance,
      UserAppService userAppService) {
    instance.userAppService = userAppService;
  }

  /**
   * Last field set by injectMembers. It replaces any earlier helper reference on the instance.
   */
  public static void injectLoyaltyWashHelper(SiteListActivity instance,
      LoyaltyWashHelper loyaltyWashHelper) {
    instance.loyaltyWashHelper = loyaltyWashHelper;
  }
}
