/*
 * Produces an EquipmentApi by passing a Retrofit from retrofitProvider to
 * ApiModule.providesEquipmentApi(). Nothing is stored between calls, so each get() fetches a
 * Retrofit and asks the module again; the static method does the same given a Retrofit directly.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.apis.EquipmentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.providesEquipmentApi(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesEquipmentApiFactory implements Factory<EquipmentApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesEquipmentApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EquipmentApi get() {
    // The Retrofit is fetched before the module runs; an exception there stops the call.
    return providesEquipmentApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesEquipmentApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesEquipmentApiFactory(module, retrofitProvider);
  }

  public static EquipmentApi providesEquipmentApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null for the EquipmentApi.
    return Preconditions.checkNotNullFromProvides(instance.providesEquipmentApi(retrofit));
  }
}
