/*
 * Creates OperatorGroupServiceImpl instances through Dagger's Factory interface, taking an
 * OperatorGroupApi, a SiteApi and a Configuration from three stored providers. get() resolves them
 * and hands them to newInstance, which calls the constructor.
 */
package com.zennovex.zennovex.services;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.apis.OperatorGroupApi;
import com.zennovex.zennovex.apis.SiteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OperatorGroupServiceImpl_Factory implements Factory<OperatorGroupServiceImpl> {
  private final Provider<OperatorGroupApi> apiProvider;

  private final Provider<SiteApi> siteApiProvider;

  private final Provider<Configuration> configProvider;

  public OperatorGroupServiceImpl_Factory(Provider<OperatorGroupApi> apiProvider,
      Provider<SiteApi> siteApiProvider, Provider<Configuration> configProvider) {
    this.apiProvider = apiProvider;
    this.siteApiProvider = siteApiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OperatorGroupServiceImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in field order; if one
    // throws, construction stops before the later ones run.
    return newInstance(apiProvider.get(), siteApiProvider.get(), configProvider.get());
  }

  public static OperatorGroupServiceImpl_Factory create(Provider<OperatorGroupApi> apiProvider,
      Provider<SiteApi> siteApiProvider, Provider<Configuration> configProvider) {
    return new OperatorGroupServiceImpl_Factory(apiProvider, siteApiProvider, configProvider);
  }

  // Works without providers when the three values are already at hand; nothing here checks them
  // for null, so a null goes straight into the constructor.
  public static OperatorGroupServiceImpl newInstance(OperatorGroupApi api, SiteApi siteApi,
      Configuration config) {
    return new OperatorGroupServiceImpl(api, siteApi, config);
  }
}
