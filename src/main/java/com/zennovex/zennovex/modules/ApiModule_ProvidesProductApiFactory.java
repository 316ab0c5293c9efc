/*
 * Supplies a ProductApi to Dagger: get() takes a Retrofit from its provider and passes it to the
 * module's providesProductApi, and the static helper returns that result after a null check.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.apis.ProductApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.providesProductApi(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesProductApiFactory implements Factory<ProductApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesProductApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductApi get() {
    return providesProductApi(module, retrofitProvider.get());
  }

  // Does the same as the constructor; the static form lets a Dagger component build the factory
  // without calling new.
  public static ApiModule_ProvidesProductApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesProductApiFactory(module, retrofitProvider);
  }

  public static ProductApi providesProductApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // ProductApi handed out here is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesProductApi(retrofit));
  }
}
