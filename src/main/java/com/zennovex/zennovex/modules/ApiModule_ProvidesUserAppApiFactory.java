/*
 * Turns a Retrofit from retrofitProvider into a UserAppApi through ApiModule.providesUserAppApi,
 * with get() forwarding to a static method that also rejects null.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.apis.UserAppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.providesUserAppApi(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesUserAppApiFactory implements Factory<UserAppApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesUserAppApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAppApi get() {
    return providesUserAppApi(module, retrofitProvider.get());
  }

  // Same as the constructor; the static form lets a component wire the factory without calling new
  // itself.
  public static ApiModule_ProvidesUserAppApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesUserAppApiFactory(module, retrofitProvider);
  }

  public static UserAppApi providesUserAppApi(ApiModule instance, Retrofit retrofit) {
    // Can be called directly with any module and Retrofit, skipping the providers; it still throws
    // NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.providesUserAppApi(retrofit));
  }
}
