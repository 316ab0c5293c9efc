/*
 * Fills a SiteHeaderFragment with the same five dependencies as the simple header. UserService and
 * UIComponentService go through BaseFragment_MembersInjector's static setters, then
 * LocationService, Configuration and Picasso are assigned straight to fields visible from this
 * package. An injector keeps only the providers and asks each for a value per injectMembers call.
 * The three static methods set one of those fields on its own.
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

public final class SiteHeaderFragment_MembersInjector
    implements MembersInjector<SiteHeaderFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<Picasso> picassoProvider;

  public SiteHeaderFragment_MembersInjector(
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

  /**
   * Returns a new injector per call; nothing is cached between calls.
   */
  public static MembersInjector<SiteHeaderFragment> create(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<Configuration> configProvider,
      Provider<Picasso> picassoProvider) {
    return new SiteHeaderFragment_MembersInjector(
        userServiceProvider,
        uiServiceProvider,
        locationServiceProvider,
        configProvider,
        picassoProvider);
  }

  /**
   * Calls each get during this method, so a provider that builds new objects gives every fragment
   * its own instance. A throw midway leaves the later fields holding whatever they held before.
   */
  @Override
  public void injectMembers(SiteHeaderFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    instance.locationService = locationServiceProvider.get();
    instance.config = configProvider.get();
    instance.picasso = picassoProvider.get();
  }

  public static void injectLocationService(
      SiteHeaderFragment instance, LocationService locationService) {
    instance.locationService = locationService;
  }

  /**
   * Overwrites config only; the other four fields keep their values.
   */
  public static void injectConfig(
      SiteHeaderFragment instance, Configuration config) {
    instance.config = config;
  }

  public static void injectPicasso(
      SiteHeaderFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
