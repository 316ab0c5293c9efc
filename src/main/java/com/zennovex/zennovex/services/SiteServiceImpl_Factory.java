/*
 * Yields SiteServiceImpl objects through Dagger's Factory interface from a Configuration,
 * Preferences and a SiteApi. The API comes last here, matching SiteServiceImpl's constructor order
 * of config, pref, api.
 */
package com.zennovex.zennovex.services;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.apis.SiteApi;
import com.zennovex.zennovex.utils.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SiteServiceImpl_Factory implements Factory<SiteServiceImpl> {
  private final Provider<Configuration> configProvider;

  private final Provider<Preferences> prefProvider;

  private final Provider<SiteApi> apiProvider;

  public SiteServiceImpl_Factory(Provider<Configuration> configProvider,
      Provider<Preferences> prefProvider, Provider<SiteApi> apiProvider) {
    this.configProvider = configProvider;
    this.prefProvider = prefProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SiteServiceImpl get() {
    // The providers are queried only here, once per call, in the order config, pref, api; each
    // call returns a new SiteServiceImpl.
    return newInstance(configProvider.get(), prefProvider.get(), apiProvider.get());
  }

  public static SiteServiceImpl_Factory create(Provider<Configuration> configProvider,
      Provider<Preferences> prefProvider, Provider<SiteApi> apiProvider) {
    return new SiteServiceImpl_Factory(configProvider, prefProvider, apiProvider);
  }

  // The parameter order mirrors the constructor, so keep the two in step if the constructor
  // changes.
  public static SiteServiceImpl newInstance(Configuration config, Preferences pref,
      SiteApi api) {
    return new SiteServiceImpl(config, pref, api);
  }
}
