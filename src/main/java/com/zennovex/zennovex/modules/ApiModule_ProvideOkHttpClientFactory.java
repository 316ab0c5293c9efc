/*
 * Builds an OkHttpClient by fetching NetworkHooks, NetworkTrafficListener and Application from
 * their providers and passing them to ApiModule.provideOkHttpClient(). Each get() repeats the
 * fetch and the module call, so whether callers share one client depends on how this factory is
 * wrapped or scoped where it is used. The static provideOkHttpClient takes ready instances instead
 * of providers.
 */
package com.zennovex.zennovex.modules;

import android.app.Application;

import com.zennovex.zennovex.utils.NetworkHooks;
import com.zennovex.zennovex.utils.NetworkTrafficListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for ApiModule.provideOkHttpClient(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  // Providers for the three inputs of the module method; they are called only inside get().
  private final Provider<NetworkHooks> networkHooksProvider;

  private final Provider<NetworkTrafficListener> trafficListenerProvider;

  private final Provider<Application> appProvider;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module,
      Provider<NetworkHooks> networkHooksProvider,
      Provider<NetworkTrafficListener> trafficListenerProvider, Provider<Application> appProvider) {
    this.module = module;
    this.networkHooksProvider = networkHooksProvider;
    this.trafficListenerProvider = trafficListenerProvider;
    this.appProvider = appProvider;
  }

  // Arguments are evaluated left to right, so the hooks are fetched first, then the listener, then
  // the Application; if any provider throws, the module method is never called.
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, networkHooksProvider.get(), trafficListenerProvider.get(), appProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module,
      Provider<NetworkHooks> networkHooksProvider,
      Provider<NetworkTrafficListener> trafficListenerProvider, Provider<Application> appProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, networkHooksProvider, trafficListenerProvider, appProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApiModule instance, NetworkHooks networkHooks,
      NetworkTrafficListener trafficListener, Application app) {
    // The module's result is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(networkHooks, trafficListener, app));
  }
}
