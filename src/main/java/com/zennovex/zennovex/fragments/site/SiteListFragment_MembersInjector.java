/*
 * Injects a SiteListFragment with six dependencies. The user and UI services go to the base
 * fragment through BaseFragment_MembersInjector, while the location service, SiteService,
 * Configuration and Picasso are assigned directly to the fragment's own fields. The constructor or
 * create stores the six providers, and injectMembers reads each once per call in field order and
 * writes the result. Each static inject method replaces a single field with a given value, without
 * consulting any provider.
 */
package com.zennovex.zennovex.fragments.site;

import com.squareup.picasso.Picasso;
import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.fragments.BaseFragment_MembersInjector;
import com.zennovex.zennovex.services.LocationService;
import com.zennovex.zennovex.services.SiteService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteListFragment_MembersInjector implements MembersInjector<SiteListFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<SiteService> siteServiceProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Takes six providers with distinct type parameters, so passing them in the wrong order fails to
   * compile rather than injecting the wrong service.
   */
  public SiteListFragment_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SiteService> siteServiceProvider,
      Provider<Configuration> configProvider,
      Provider<Picasso> picassoProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.siteServiceProvider = siteServiceProvider;
    this.configProvider = configProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SiteListFragment> create(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SiteService> siteServiceProvider,
      Provider<Configuration> configProvider,
      Provider<Picasso> picassoProvider) {
    return new SiteListFragment_MembersInjector(
        userServiceProvider,
        uiServiceProvider,
        locationServiceProvider,
        siteServiceProvider,
        configProvider,
        picassoProvider);
  }

  /**
   * Sets siteService after locationService and before config. A provider that throws stops
   * injection at that point and leaves the later fields unset. Values, including null, are stored
   * without checks.
   */
  @Override
  public void injectMembers(SiteListFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    instance.locationService = locationServiceProvider.get();
    instance.siteService = siteServiceProvider.get();
    instance.config = configProvider.get();
    instance.picasso = picassoProvider.get();
  }

  public static void injectLocationService(
      SiteListFragment instance, LocationService locationService) {
    instance.locationService = locationService;
  }

  /**
   * Sets siteService alone, bypassing siteServiceProvider and the other fields.
   */
  public static void injectSiteService(
      SiteListFragment instance, SiteService siteService) {
    instance.siteService = siteService;
  }

  public static void injectConfig(
      SiteListFragment instance, Configuration config) {
    instance.config = config;
  }

  public static void injectPicasso(
      SiteListFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
