/*
 * Builds TwilioChatServiceImpl instances through Dagger's Factory interface, injecting the Android
 * Application together with a CustomerApi and a UserService. The three providers are stored
 * untouched and resolved only in get(), which passes their results to newInstance.
 */
package com.zennovex.zennovex.services;

import android.app.Application;

import com.zennovex.zennovex.apis.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwilioChatServiceImpl_Factory implements Factory<TwilioChatServiceImpl> {
  private final Provider<Application> appProvider;

  private final Provider<CustomerApi> customerApiProvider;

  private final Provider<UserService> userServiceProvider;

  public TwilioChatServiceImpl_Factory(Provider<Application> appProvider,
      Provider<CustomerApi> customerApiProvider, Provider<UserService> userServiceProvider) {
    this.appProvider = appProvider;
    this.customerApiProvider = customerApiProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public TwilioChatServiceImpl get() {
    // The Application is requested first. A new service object is built on every call, while the
    // providers decide whether repeated calls share the same dependencies.
    return newInstance(appProvider.get(), customerApiProvider.get(), userServiceProvider.get());
  }

  public static TwilioChatServiceImpl_Factory create(Provider<Application> appProvider,
      Provider<CustomerApi> customerApiProvider, Provider<UserService> userServiceProvider) {
    return new TwilioChatServiceImpl_Factory(appProvider, customerApiProvider, userServiceProvider);
  }

  // Direct path for callers that already hold an Application, a CustomerApi and a UserService.
  public static TwilioChatServiceImpl newInstance(Application app, CustomerApi customerApi,
      UserService userService) {
    return new TwilioChatServiceImpl(app, customerApi, userService);
  }
}
