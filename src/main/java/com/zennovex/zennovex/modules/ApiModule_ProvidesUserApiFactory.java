/*
 * Builds a UserApi for Dagger from a Retrofit: get() pulls the Retrofit from retrofitProvider, and
 * the static providesUserApi passes it to the module and null-checks what comes back.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.apis.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.providesUserApi(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesUserApiFactory implements Factory<UserApi> {
  private final ApiModule module;

  // Stored, not resolved, at construction; the Retrofit is not requested until get() runs.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesUserApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return providesUserApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesUserApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesUserApiFactory(module, retrofitProvider);
  }

  public static UserApi providesUserApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if ApiModule returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserApi(retrofit));
  }
}
