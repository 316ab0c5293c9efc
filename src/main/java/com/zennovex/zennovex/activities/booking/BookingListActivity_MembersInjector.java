/*
 * Fills a BookingListActivity: the four BaseActivity fields through BaseActivity_MembersInjector's
 * static setters, then bookingService. The providers are fixed when the injector is built. Each
 * injectMembers call reads every provider once, so injecting two activities calls each provider's
 * get() twice.
 */
package com.zennovex.zennovex.activities.booking;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.BookingService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then bookingService.
 */
public final class BookingListActivity_MembersInjector implements MembersInjector<BookingListActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Supplies the one field this injector sets beyond BaseActivity's four.
   */
  private final Provider<BookingService> bookingServiceProvider;

  /**
   * Stores the five providers unchanged; nothing is read from them until injectMembers runs.
   */
  public BookingListActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<BookingService> bookingServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.bookingServiceProvider = bookingServiceProvider;
  }

  /**
   * Equivalent to the constructor, typed as MembersInjector<BookingListActivity>.
   */
  public static MembersInjector<BookingListActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<BookingService> bookingServiceProvider) {
    return new BookingListActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, bookingServiceProvider);
  }

  /**
   * Inherited fields are written before bookingService. The sequence stops at the first provider
   * that throws, leaving the later fields unset.
   */
  @Override
  public void injectMembers(BookingListActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectBookingService(instance, bookingServiceProvider.get());
  }

  /**
   * Static and public, so it can set bookingService on an instance without an injector. The
   * assignment has no null check.
   */
  public static void injectBookingService(BookingListActivity instance,
      BookingService bookingService) {
    instance.bookingService = bookingService;
  }
}
