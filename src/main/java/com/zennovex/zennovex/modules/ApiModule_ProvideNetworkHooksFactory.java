/*
 * Wraps ApiModule.provideNetworkHooks() as a Dagger Factory; get() and the static
 * provideNetworkHooks both route through the same null check on the module's result.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.utils.NetworkHooks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ApiModule.provideNetworkHooks(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideNetworkHooksFactory implements Factory<NetworkHooks> {
  private final ApiModule module;

  public ApiModule_ProvideNetworkHooksFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public NetworkHooks get() {
    return provideNetworkHooks(module);
  }

  public static ApiModule_ProvideNetworkHooksFactory create(ApiModule module) {
    return new ApiModule_ProvideNetworkHooksFactory(module);
  }

  public static NetworkHooks provideNetworkHooks(ApiModule instance) {
    // A null from the module method becomes a NullPointerException here rather than a null handed
    // to the OkHttpClient and Retrofit factories that take NetworkHooks.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHooks());
  }
}
