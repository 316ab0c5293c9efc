/*
 * Supplies SocketIOServiceImpl objects through Dagger's Factory interface by holding three
 * providers: configuration, user service and preferences. Each is resolved lazily inside get().
 * The static create method wraps providers, while newInstance constructs directly from values the
 * caller has already resolved.
 */
package com.zennovex.zennovex.services.equipment_state_service.socket;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.utils.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketIOServiceImpl_Factory implements Factory<SocketIOServiceImpl> {
  private final Provider<Configuration> configProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Preferences> prefProvider;

  public SocketIOServiceImpl_Factory(
      Provider<Configuration> configProvider,
      Provider<UserService> userServiceProvider,
      Provider<Preferences> prefProvider) {
    this.configProvider = configProvider;
    this.userServiceProvider = userServiceProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public SocketIOServiceImpl get() {
    // The providers are asked in constructor-argument order: configuration first, then user
    // service, then preferences. Each call yields a fresh SocketIOServiceImpl, with no caching in
    // this class.
    return newInstance(configProvider.get(), userServiceProvider.get(), prefProvider.get());
  }

  public static SocketIOServiceImpl_Factory create(
      Provider<Configuration> configProvider,
      Provider<UserService> userServiceProvider,
      Provider<Preferences> prefProvider) {
    return new SocketIOServiceImpl_Factory(configProvider, userServiceProvider, prefProvider);
  }

  public static SocketIOServiceImpl newInstance(Configuration config, UserService userService,
      Preferences pref) {
    return new SocketIOServiceImpl(config, userService, pref);
  }
}
