/*
 * Produces a VehicleApi by passing a Retrofit from retrofitProvider to
 * ApiModule.provideVehicleApi(). The Retrofit is fetched anew on each get(), so the API object is
 * only as shared as the Retrofit binding and the module method make it.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.apis.VehicleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.provideVehicleApi(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideVehicleApiFactory implements Factory<VehicleApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVehicleApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehicleApi get() {
    // Fetching the Retrofit may in turn run that binding's own chain of dependencies.
    return provideVehicleApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideVehicleApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVehicleApiFactory(module, retrofitProvider);
  }

  public static VehicleApi provideVehicleApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApi(retrofit));
  }
}
