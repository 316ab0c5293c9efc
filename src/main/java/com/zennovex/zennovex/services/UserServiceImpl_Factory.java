/*
 * Supplies UserServiceImpl instances through Dagger's Factory interface, wiring seven
 * dependencies: a UserApi, Configuration, Preferences, an OkHttpClient, a CustomerApi,
 * NetworkHooks and a NetworkTrafficListener. The constructor only stores one provider per
 * dependency. get() resolves all seven and passes them to newInstance, which forwards them by
 * position to the UserServiceImpl constructor. The same seven-item list is repeated in the fields,
 * the constructor, create and newInstance, so a change to UserServiceImpl's constructor must be
 * carried into each of them.
 */
package com.zennovex.zennovex.services;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.apis.CustomerApi;
import com.zennovex.zennovex.apis.UserApi;
import com.zennovex.zennovex.utils.NetworkHooks;
import com.zennovex.zennovex.utils.NetworkTrafficListener;
import com.zennovex.zennovex.utils.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserServiceImpl_Factory implements Factory<UserServiceImpl> {
  private final Provider<UserApi> apiProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<Preferences> prefProvider;

  // The HTTP client is injected whole rather than built here, so its settings come from whatever
  // supplies this provider.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<CustomerApi> customerApiProvider;

  private final Provider<NetworkHooks> networkHooksProvider;

  private final Provider<NetworkTrafficListener> networkTrafficListenerProvider;

  public UserServiceImpl_Factory(Provider<UserApi> apiProvider,
      Provider<Configuration> configProvider, Provider<Preferences> prefProvider,
      Provider<OkHttpClient> clientProvider, Provider<CustomerApi> customerApiProvider,
      Provider<NetworkHooks> networkHooksProvider,
      Provider<NetworkTrafficListener> networkTrafficListenerProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.prefProvider = prefProvider;
    this.clientProvider = clientProvider;
    this.customerApiProvider = customerApiProvider;
    this.networkHooksProvider = networkHooksProvider;
    this.networkTrafficListenerProvider = networkTrafficListenerProvider;
  }

  @Override
  public UserServiceImpl get() {
    // The seven providers are asked in declaration order on each call, and every call produces a
    // new UserServiceImpl; if any provider throws, the later ones are not reached.
    return newInstance(apiProvider.get(), configProvider.get(), prefProvider.get(), clientProvider.get(), customerApiProvider.get(), networkHooksProvider.get(), networkTrafficListenerProvider.get());
  }

  public static UserServiceImpl_Factory create(Provider<UserApi> apiProvider,
      Provider<Configuration> configProvider, Provider<Preferences> prefProvider,
      Provider<OkHttpClient> clientProvider, Provider<CustomerApi> customerApiProvider,
      Provider<NetworkHooks> networkHooksProvider,
      Provider<NetworkTrafficListener> networkTrafficListenerProvider) {
    return new UserServiceImpl_Factory(apiProvider, configProvider, prefProvider, clientProvider, customerApiProvider, networkHooksProvider, networkTrafficListenerProvider);
  }

  // Usable outside the provider graph when every dependency is already built; no argument is
  // checked for null here.
  public static UserServiceImpl newInstance(UserApi api, Configuration config, Preferences pref,
      OkHttpClient client, CustomerApi customerApi, NetworkHooks networkHooks,
      NetworkTrafficListener networkTrafficListener) {
    return new UserServiceImpl(api, config, pref, client, customerApi, networkHooks, networkTrafficListener);
  }
}
