/*
 * Builds CouponFeatureImpl objects for the Dagger graph from a held provider of an Android
 * Context; create wraps the provider and newInstance constructs directly.
 */
package com.zennovex.zennovex.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponFeatureImpl_Factory implements Factory<CouponFeatureImpl> {
  private final Provider<Context> contextProvider;

  public CouponFeatureImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CouponFeatureImpl get() {
    // Fetches the Context on each call and passes it to a new CouponFeatureImpl.
    return newInstance(contextProvider.get());
  }

  public static CouponFeatureImpl_Factory create(Provider<Context> contextProvider) {
    return new CouponFeatureImpl_Factory(contextProvider);
  }

  public static CouponFeatureImpl newInstance(Context context) {
    return new CouponFeatureImpl(context);
  }
}
