/*
 * Builds NotificationServiceImpl objects for the Dagger graph from a held provider of UserService;
 * create wraps the provider and newInstance constructs directly.
 */
package com.zennovex.zennovex.services;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationServiceImpl_Factory implements Factory<NotificationServiceImpl> {
  private final Provider<UserService> userServiceProvider;

  public NotificationServiceImpl_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public NotificationServiceImpl get() {
    // Fetches the UserService from the provider on each call and passes it to a new
    // NotificationServiceImpl.
    return newInstance(userServiceProvider.get());
  }

  public static NotificationServiceImpl_Factory create(
      Provider<UserService> userServiceProvider) {
    return new NotificationServiceImpl_Factory(userServiceProvider);
  }

  public static NotificationServiceImpl newInstance(UserService userService) {
    return new NotificationServiceImpl(userService);
  }
}
