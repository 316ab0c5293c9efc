/*
 * Produces an OperationApi by handing a Retrofit from retrofitProvider to
 * ApiModule.providesOperationApi(). The factory caches nothing, so every get() fetches a Retrofit
 * and calls the module again; the static method takes an existing Retrofit.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.apis.OperationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.providesOperationApi(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesOperationApiFactory implements Factory<OperationApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesOperationApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OperationApi get() {
    // If the Retrofit cannot be obtained, the module method never runs.
    return providesOperationApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesOperationApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesOperationApiFactory(module, retrofitProvider);
  }

  public static OperationApi providesOperationApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOperationApi(retrofit));
  }
}
