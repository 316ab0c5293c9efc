/*
 * Fills a timeslot fragment from four providers. The two BaseFragment fields go through
 * BaseFragment_MembersInjector's shared setters, and then bookingService and config are set by
 * this class's own static setters. Building the injector calls no provider. Every injectMembers
 * call asks each provider once and assigns the result at once, in field order.
 */
package com.zennovex.zennovex.fragments.booking;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.fragments.BaseFragment_MembersInjector;
import com.zennovex.zennovex.services.BookingService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseFragment fields, then bookingService and config.
 */
public final class SelectBookingTimeslotFragment_MembersInjector implements MembersInjector<SelectBookingTimeslotFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<Configuration> configProvider;

  /**
   * Holds the providers for later; none is asked for a value here.
   */
  public SelectBookingTimeslotFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<BookingService> bookingServiceProvider, Provider<Configuration> configProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<SelectBookingTimeslotFragment> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<BookingService> bookingServiceProvider, Provider<Configuration> configProvider) {
    return new SelectBookingTimeslotFragment_MembersInjector(userServiceProvider, uiServiceProvider, bookingServiceProvider, configProvider);
  }

  /**
   * The order is userService, uiService, bookingService, config. A provider failure partway leaves
   * the fields after it as they were, and a repeat call simply assigns new values from the
   * providers.
   */
  @Override
  public void injectMembers(SelectBookingTimeslotFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    injectBookingService(instance, bookingServiceProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Public static so any caller with a BookingService can set the field without going through a
   * provider; nulls are not rejected.
   */
  public static void injectBookingService(SelectBookingTimeslotFragment instance,
      BookingService bookingService) {
    instance.bookingService = bookingService;
  }

  /**
   * Direct assignment with no validation; whether each injection gets the same Configuration
   * depends only on what configProvider returns.
   */
  public static void injectConfig(SelectBookingTimeslotFragment instance, Configuration config) {
    instance.config = config;
  }
}
