/*
 * Builds BookingServiceImpl objects for the Dagger graph in two steps. The BookingApi goes to the
 * constructor, and the UserService is then assigned to a field through
 * BookingServiceImpl_MembersInjector.
 */
package com.zennovex.zennovex.services;

import com.zennovex.zennovex.apis.BookingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingServiceImpl_Factory implements Factory<BookingServiceImpl> {
  private final Provider<BookingApi> apiProvider;

  private final Provider<UserService> userServiceProvider;

  public BookingServiceImpl_Factory(Provider<BookingApi> apiProvider, Provider<UserService> userServiceProvider) {
    this.apiProvider = apiProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public BookingServiceImpl get() {
    BookingServiceImpl instance = newInstance(apiProvider.get());
    // Field injection must follow construction, so userService is not set on the object
    // newInstance returns until this call assigns it from the provider.
    BookingServiceImpl_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static BookingServiceImpl_Factory create(Provider<BookingApi> apiProvider,
      Provider<UserService> userServiceProvider) {
    return new BookingServiceImpl_Factory(apiProvider, userServiceProvider);
  }

  public static BookingServiceImpl newInstance(BookingApi api) {
    return new BookingServiceImpl(api);
  }
}
