/*
 * Assigns a UserService to the userService field of an existing BookingServiceImpl. The static
 * injectUserService is shared with BookingServiceImpl_Factory, while injectMembers fetches the
 * value from the held provider.
 */
package com.zennovex.zennovex.services;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingServiceImpl_MembersInjector implements MembersInjector<BookingServiceImpl> {
  private final Provider<UserService> userServiceProvider;

  public BookingServiceImpl_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<BookingServiceImpl> create(
      Provider<UserService> userServiceProvider) {
    return new BookingServiceImpl_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(BookingServiceImpl instance) {
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(BookingServiceImpl instance, UserService userService) {
    // Overwrites any value already in the field, which must be visible from this package.
    instance.userService = userService;
  }
}
