/*
 * Produces an OperationPermissionApi by passing a Retrofit from retrofitProvider to
 * ApiModule.providesOperationPermissionApi(). No value is kept between calls: each get() fetches a
 * Retrofit and asks the module again. The static method does the same work with a Retrofit already
 * in hand and applies the same null check.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.apis.OperationPermissionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.providesOperationPermissionApi(); get() asks the module on every
 * call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesOperationPermissionApiFactory implements Factory<OperationPermissionApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesOperationPermissionApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OperationPermissionApi get() {
    // The Retrofit is fetched first, so a failure in its provider stops the call before the module
    // is reached.
    return providesOperationPermissionApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesOperationPermissionApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesOperationPermissionApiFactory(module, retrofitProvider);
  }

  public static OperationPermissionApi providesOperationPermissionApi(ApiModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here rather than a null handed
    // to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesOperationPermissionApi(retrofit));
  }
}
