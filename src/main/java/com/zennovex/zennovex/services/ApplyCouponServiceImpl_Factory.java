/*
 * Builds ApplyCouponServiceImpl objects for the Dagger graph from a held provider of
 * CouponFeature; create wraps the provider and newInstance constructs directly.
 */
package com.zennovex.zennovex.services;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyCouponServiceImpl_Factory implements Factory<ApplyCouponServiceImpl> {
  private final Provider<CouponFeature> couponProvider;

  public ApplyCouponServiceImpl_Factory(Provider<CouponFeature> couponProvider) {
    this.couponProvider = couponProvider;
  }

  @Override
  public ApplyCouponServiceImpl get() {
    // Each call fetches a CouponFeature from the provider and builds a new service object around
    // it.
    return newInstance(couponProvider.get());
  }

  public static ApplyCouponServiceImpl_Factory create(Provider<CouponFeature> couponProvider) {
    return new ApplyCouponServiceImpl_Factory(couponProvider);
  }

  public static ApplyCouponServiceImpl newInstance(CouponFeature coupon) {
    return new ApplyCouponServiceImpl(coupon);
  }
}
