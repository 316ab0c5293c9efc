/*
 * Builds a Picasso by passing an OkHttpClient and the Application to ApiModule.providePicasso().
 * get() fetches both inputs fresh from their providers on each call, so the client Picasso
 * receives is whatever the client binding yields at that moment.
 */
package com.zennovex.zennovex.modules;

import android.app.Application;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for ApiModule.providePicasso(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Application> appProvider;

  public ApiModule_ProvidePicassoFactory(ApiModule module, Provider<OkHttpClient> clientProvider,
      Provider<Application> appProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.appProvider = appProvider;
  }

  @Override
  public Picasso get() {
    // clientProvider.get() runs before appProvider.get(); a failure building the client stops
    // Picasso from being made.
    return providePicasso(module, clientProvider.get(), appProvider.get());
  }

  public static ApiModule_ProvidePicassoFactory create(ApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Application> appProvider) {
    return new ApiModule_ProvidePicassoFactory(module, clientProvider, appProvider);
  }

  public static Picasso providePicasso(ApiModule instance, OkHttpClient client, Application app) {
    // NullPointerException is thrown if the module returns null instead of a Picasso.
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(client, app));
  }
}
