/*
 * Hands SiteApi instances to Dagger by feeding a Retrofit from retrofitProvider into
 * ApiModule.providesSiteApi; get() forwards to the static method, which makes that call and does
 * the null check.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.apis.SiteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.providesSiteApi(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesSiteApiFactory implements Factory<SiteApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesSiteApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SiteApi get() {
    // The Retrofit is fetched again on every get(), and no SiteApi is kept in this class between
    // calls.
    return providesSiteApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSiteApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSiteApiFactory(module, retrofitProvider);
  }

  public static SiteApi providesSiteApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException instead of a null SiteApi.
    return Preconditions.checkNotNullFromProvides(instance.providesSiteApi(retrofit));
  }
}
