/*
 * Produces an OperatorGroupApi by fetching a Retrofit from retrofitProvider and passing it to
 * ApiModule.providesOperatorGroupApi(). Nothing is cached, so each get() repeats the fetch and the
 * module call; the static providesOperatorGroupApi works on a Retrofit supplied directly.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.apis.OperatorGroupApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.providesOperatorGroupApi(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesOperatorGroupApiFactory implements Factory<OperatorGroupApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesOperatorGroupApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OperatorGroupApi get() {
    // The Retrofit provider is called before the module; an exception there means no
    // OperatorGroupApi is made.
    return providesOperatorGroupApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesOperatorGroupApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesOperatorGroupApiFactory(module, retrofitProvider);
  }

  public static OperatorGroupApi providesOperatorGroupApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOperatorGroupApi(retrofit));
  }
}
