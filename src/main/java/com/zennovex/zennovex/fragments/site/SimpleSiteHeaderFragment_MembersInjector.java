/*
 * Injects a SimpleSiteHeaderFragment with five values. The user and UI services go through
 * BaseFragment_MembersInjector, then the location service, Configuration and Picasso are assigned
 * directly to its fields. Providers are kept from construction and read again on every
 * injectMembers call, so the injector holds no fragment state and can serve many fragments. Each
 * static inject method sets one field.
 */
package com.zennovex.zennovex.fragments.site;

import com.squareup.picasso.Picasso;
import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.fragments.BaseFragment_MembersInjector;
import com.zennovex.zennovex.services.LocationService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleSiteHeaderFragment_MembersInjector
    implements MembersInjector<SimpleSiteHeaderFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Stores all five providers unchanged and reads none of them until injectMembers runs.
   */
  public SimpleSiteHeaderFragment_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<Configuration> configProvider,
      Provider<Picasso> picassoProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.configProvider = configProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SimpleSiteHeaderFragment> create(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<Configuration> configProvider,
      Provider<Picasso> picassoProvider) {
    return new SimpleSiteHeaderFragment_MembersInjector(
        userServiceProvider,
        uiServiceProvider,
        locationServiceProvider,
        configProvider,
        picassoProvider);
  }

  /**
   * Sets the fields in this order: base services, location, config, picasso. If configProvider
   * throws, locationService is already set but picasso is not. Null results are written as they
   * are.
   */
  @Override
  public void injectMembers(SimpleSiteHeaderFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    instance.locationService = locationServiceProvider.get();
    instance.config = configProvider.get();
    instance.picasso = picassoProvider.get();
  }

  public static void injectLocationService(
      SimpleSiteHeaderFragment instance, LocationService locationService) {
    instance.locationService = locationService;
  }

  public static void injectConfig(
      SimpleSiteHeaderFragment instance, Configuration config) {
    instance.config = config;
  }

  /**
   * Overwrites picasso only, leaving the other fields and the providers untouched.
   */
  public static void injectPicasso(
      SimpleSiteHeaderFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
