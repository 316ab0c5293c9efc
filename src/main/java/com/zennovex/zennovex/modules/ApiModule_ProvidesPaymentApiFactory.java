/*
 * Produces a PaymentApi by passing a Retrofit from retrofitProvider to
 * ApiModule.providesPaymentApi(). Each get() fetches a Retrofit and calls the module again, so the
 * factory itself never shares a PaymentApi between calls; the static method takes a Retrofit
 * directly.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.apis.PaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.providesPaymentApi(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesPaymentApiFactory implements Factory<PaymentApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesPaymentApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    // A failure in retrofitProvider stops the module method from running.
    return providesPaymentApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesPaymentApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesPaymentApiFactory(module, retrofitProvider);
  }

  public static PaymentApi providesPaymentApi(ApiModule instance, Retrofit retrofit) {
    // NullPointerException is thrown here when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentApi(retrofit));
  }
}
