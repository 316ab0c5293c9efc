/*
 * Produces a CustomerApi by passing a Retrofit from retrofitProvider to
 * ApiModule.providesCustomerApi(). The factory holds only the module and the provider, so every
 * get() fetches a Retrofit and calls the module afresh; the static form takes a Retrofit that is
 * already built.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.apis.CustomerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.providesCustomerApi(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesCustomerApiFactory implements Factory<CustomerApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCustomerApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerApi get() {
    // If fetching the Retrofit fails, no CustomerApi is created.
    return providesCustomerApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCustomerApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCustomerApiFactory(module, retrofitProvider);
  }

  public static CustomerApi providesCustomerApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerApi(retrofit));
  }
}
