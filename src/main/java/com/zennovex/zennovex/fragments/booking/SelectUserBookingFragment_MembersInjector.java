/*
 * Fills a user-booking fragment from four providers, setting the two BaseFragment fields through
 * BaseFragment_MembersInjector before its own bookingService and config. Building the injector
 * only keeps the providers. Each injectMembers call then asks each one once and assigns the value
 * directly, so nothing is resolved before a fragment is injected.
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
public final class SelectUserBookingFragment_MembersInjector implements MembersInjector<SelectUserBookingFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<Configuration> configProvider;

  /**
   * Keeps the providers; no value is fetched at construction.
   */
  public SelectUserBookingFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<BookingService> bookingServiceProvider, Provider<Configuration> configProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<SelectUserBookingFragment> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<BookingService> bookingServiceProvider, Provider<Configuration> configProvider) {
    return new SelectUserBookingFragment_MembersInjector(userServiceProvider, uiServiceProvider, bookingServiceProvider, configProvider);
  }

  /**
   * The fields are set in a fixed sequence, base fields first; an exception from any provider
   * leaves the fields after it unset and skips the rest.
   */
  @Override
  public void injectMembers(SelectUserBookingFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    injectBookingService(instance, bookingServiceProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Public static setter, usable without a provider; it neither rejects nor replaces a null value.
   */
  public static void injectBookingService(SelectUserBookingFragment instance,
      BookingService bookingService) {
    instance.bookingService = bookingService;
  }

  /**
   * Plain field write; a null instance fails with NullPointerException before anything is stored.
   */
  public static void injectConfig(SelectUserBookingFragment instance, Configuration config) {
    instance.config = config;
  }
}
