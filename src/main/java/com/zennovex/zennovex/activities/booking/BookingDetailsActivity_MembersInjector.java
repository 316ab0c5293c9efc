/*
 * Fills a BookingDetailsActivity with eight values. The four BaseActivity fields go through that
 * class's shared setters, then config, bookingService, siteService and operatorGroupService go
 * through the static setters here. Two providers share the type Configuration.
 * configurationProvider feeds the inherited configuration field, and configProvider feeds the
 * activity's own config field, so the two fields are filled from separate providers.
 */
package com.zennovex.zennovex.activities.booking;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.BookingService;
import com.zennovex.zennovex.services.OperatorGroupService;
import com.zennovex.zennovex.services.SiteService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then the four BookingDetailsActivity fields;
 * BookingConfirmationActivity inherits them and is filled through the static setters here.
 */
public final class BookingDetailsActivity_MembersInjector implements MembersInjector<BookingDetailsActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * A second Configuration provider, separate from configurationProvider; it supplies only the
   * config field.
   */
  private final Provider<Configuration> configProvider;

  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<SiteService> siteServiceProvider;

  private final Provider<OperatorGroupService> operatorGroupServiceProvider;

  /**
   * The fourth and fifth arguments both have type Provider<Configuration>, so swapping them still
   * compiles. The fourth must be the one for the inherited configuration field and the fifth the
   * one for config.
   */
  public BookingDetailsActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider, Provider<Configuration> configProvider,
      Provider<BookingService> bookingServiceProvider, Provider<SiteService> siteServiceProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.configProvider = configProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.siteServiceProvider = siteServiceProvider;
    this.operatorGroupServiceProvider = operatorGroupServiceProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor, including the two Configuration
   * providers.
   */
  public static MembersInjector<BookingDetailsActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider, Provider<Configuration> configProvider,
      Provider<BookingService> bookingServiceProvider, Provider<SiteService> siteServiceProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider) {
    return new BookingDetailsActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, configProvider, bookingServiceProvider, siteServiceProvider, operatorGroupServiceProvider);
  }

  /**
   * Writes eight fields, inherited ones first. If get() throws on siteServiceProvider, for
   * instance, the six fields before it are already written and operatorGroupService is left unset.
   */
  @Override
  public void injectMembers(BookingDetailsActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectConfig(instance, configProvider.get());
    injectBookingService(instance, bookingServiceProvider.get());
    injectSiteService(instance, siteServiceProvider.get());
    injectOperatorGroupService(instance, operatorGroupServiceProvider.get());
  }

  /**
   * Sets config, not the inherited configuration field; the two are separate fields filled from
   * different providers.
   */
  public static void injectConfig(BookingDetailsActivity instance, Configuration config) {
    instance.config = config;
  }

  public static void injectBookingService(BookingDetailsActivity instance,
      BookingService bookingService) {
    instance.bookingService = bookingService;
  }

  public static void injectSiteService(BookingDetailsActivity instance, SiteService siteService) {
    instance.siteService = siteService;
  }

  /**
   * Like the other setters here, it assigns directly with no null check.
   */
  public static void injectOperatorGroupService(BookingDetailsActivity instance,
      OperatorGroupService operatorGroupService) {
    instance.operatorGroupService = operatorGroupService;
  }
}
