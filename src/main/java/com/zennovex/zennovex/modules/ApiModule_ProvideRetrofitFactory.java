/*
 * Builds a Retrofit from an OkHttpClient, the app Configuration, NetworkHooks and a Gson, all
 * fetched from providers and handed to ApiModule.provideRetrofit(). The API factories in this
 * package take a Provider of Retrofit, so a Retrofit produced here can feed them. As with the
 * other factories, get() redoes the whole fetch and module call each time.
 */
package com.zennovex.zennovex.modules;

import com.google.gson.Gson;
import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.utils.NetworkHooks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.provideRetrofit(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  // Four providers, one per input of the module method, in the order the method expects them.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<NetworkHooks> networkHooksProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<OkHttpClient> clientProvider,
      Provider<Configuration> configProvider, Provider<NetworkHooks> networkHooksProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.networkHooksProvider = networkHooksProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Inputs are fetched left to right: client, config, hooks, then Gson; an exception in any one
    // prevents the module call.
    return provideRetrofit(module, clientProvider.get(), configProvider.get(), networkHooksProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Configuration> configProvider,
      Provider<NetworkHooks> networkHooksProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, clientProvider, configProvider, networkHooksProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(ApiModule instance, OkHttpClient client,
      Configuration config, NetworkHooks networkHooks, Gson gson) {
    // The module's Retrofit is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, config, networkHooks, gson));
  }
}
