/*
 * Produces a GeoCodingApi by fetching a Retrofit from retrofitProvider and passing it to
 * ApiModule.providesGeoCodingApi(). Each get() repeats both steps, so whether callers share one
 * GeoCodingApi is set by the Retrofit binding and the module method, not here.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.apis.GeoCodingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.providesGeoCodingApi(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesGeoCodingApiFactory implements Factory<GeoCodingApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesGeoCodingApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeoCodingApi get() {
    // An exception from retrofitProvider propagates before the module is called.
    return providesGeoCodingApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesGeoCodingApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesGeoCodingApiFactory(module, retrofitProvider);
  }

  public static GeoCodingApi providesGeoCodingApi(ApiModule instance, Retrofit retrofit) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesGeoCodingApi(retrofit));
  }
}
