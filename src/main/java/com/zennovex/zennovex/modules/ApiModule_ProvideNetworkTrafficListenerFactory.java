/*
 * Wraps ApiModule.provideNetworkTrafficListener() as a Dagger Factory with no inputs besides the
 * module. The static method lets callers use the module's method without creating the factory,
 * applying the same null check.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.utils.NetworkTrafficListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ApiModule.provideNetworkTrafficListener(); get() asks the module on every
 * call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideNetworkTrafficListenerFactory implements Factory<NetworkTrafficListener> {
  private final ApiModule module;

  public ApiModule_ProvideNetworkTrafficListenerFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public NetworkTrafficListener get() {
    return provideNetworkTrafficListener(module);
  }

  public static ApiModule_ProvideNetworkTrafficListenerFactory create(ApiModule module) {
    return new ApiModule_ProvideNetworkTrafficListenerFactory(module);
  }

  public static NetworkTrafficListener provideNetworkTrafficListener(ApiModule instance) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkTrafficListener());
  }
}
