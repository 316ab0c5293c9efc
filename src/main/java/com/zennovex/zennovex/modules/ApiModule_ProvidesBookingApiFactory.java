/*
 * Produces a BookingApi by fetching a Retrofit from retrofitProvider and passing it to
 * ApiModule.providesBookingApi(). Nothing is cached here: each get() asks the provider and the
 * module again, and the static providesBookingApi does the same work for a Retrofit already in
 * hand.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.apis.BookingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.providesBookingApi(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesBookingApiFactory implements Factory<BookingApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesBookingApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingApi get() {
    // A failure from retrofitProvider stops the module method from running.
    return providesBookingApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesBookingApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesBookingApiFactory(module, retrofitProvider);
  }

  public static BookingApi providesBookingApi(ApiModule instance, Retrofit retrofit) {
    // The null check makes a missing BookingApi fail here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBookingApi(retrofit));
  }
}
