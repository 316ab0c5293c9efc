/*
 * Produces an AppApi from a Retrofit obtained through retrofitProvider and
 * ApiModule.providesAppApi(). Each get() fetches the Retrofit again and calls the module again, so
 * sharing depends on the Retrofit binding and on the module method.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.apis.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.providesAppApi(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesAppApiFactory implements Factory<AppApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesAppApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    // The Retrofit is fetched before the module method runs; if that fails, no AppApi is made.
    return providesAppApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesAppApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesAppApiFactory(module, retrofitProvider);
  }

  public static AppApi providesAppApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAppApi(retrofit));
  }
}
