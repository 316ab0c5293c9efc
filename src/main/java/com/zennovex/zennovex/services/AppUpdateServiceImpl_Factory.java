/*
 * Builds AppUpdateServiceImpl objects for the Dagger graph from a held provider of AppApi; create
 * wraps the provider and newInstance constructs directly.
 */
package com.zennovex.zennovex.services;

import com.zennovex.zennovex.apis.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppUpdateServiceImpl_Factory implements Factory<AppUpdateServiceImpl> {
  private final Provider<AppApi> appApiProvider;

  public AppUpdateServiceImpl_Factory(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  @Override
  public AppUpdateServiceImpl get() {
    // Fetches the AppApi from the provider on each call and passes it to a new service object.
    return newInstance(appApiProvider.get());
  }

  public static AppUpdateServiceImpl_Factory create(Provider<AppApi> appApiProvider) {
    return new AppUpdateServiceImpl_Factory(appApiProvider);
  }

  public static AppUpdateServiceImpl newInstance(AppApi appApi) {
    return new AppUpdateServiceImpl(appApi);
  }
}
