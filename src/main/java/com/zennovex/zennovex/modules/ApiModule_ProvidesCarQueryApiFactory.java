/*
 * Produces a CarQueryApi by handing a Retrofit from retrofitProvider to
 * ApiModule.providesCarQueryApi(). No result is kept between calls, so each get() fetches a
 * Retrofit and calls the module again; the static method skips the provider and takes a Retrofit
 * directly.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.apis.CarQueryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.providesCarQueryApi(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesCarQueryApiFactory implements Factory<CarQueryApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCarQueryApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarQueryApi get() {
    // The Retrofit is obtained first; if its provider throws, the module is not called.
    return providesCarQueryApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCarQueryApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCarQueryApiFactory(module, retrofitProvider);
  }

  public static CarQueryApi providesCarQueryApi(ApiModule instance, Retrofit retrofit) {
    // NullPointerException is thrown when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCarQueryApi(retrofit));
  }
}
