/*
 * Creates SignupServiceImpl instances through Dagger's Factory interface from a CouponFeature and
 * a PageIndicatorViewModel, both held as providers. get() resolves the two providers and hands
 * their values to newInstance, which calls the constructor.
 */
package com.zennovex.zennovex.services;

import com.zennovex.zennovex.view_models.PageIndicatorViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupServiceImpl_Factory implements Factory<SignupServiceImpl> {
  private final Provider<CouponFeature> couponFeatureProvider;

  private final Provider<PageIndicatorViewModel> pageIndicatorViewModelProvider;

  public SignupServiceImpl_Factory(Provider<CouponFeature> couponFeatureProvider,
      Provider<PageIndicatorViewModel> pageIndicatorViewModelProvider) {
    this.couponFeatureProvider = couponFeatureProvider;
    this.pageIndicatorViewModelProvider = pageIndicatorViewModelProvider;
  }

  @Override
  public SignupServiceImpl get() {
    // couponFeatureProvider is asked first, and each call constructs a new SignupServiceImpl.
    return newInstance(couponFeatureProvider.get(), pageIndicatorViewModelProvider.get());
  }

  public static SignupServiceImpl_Factory create(Provider<CouponFeature> couponFeatureProvider,
      Provider<PageIndicatorViewModel> pageIndicatorViewModelProvider) {
    return new SignupServiceImpl_Factory(couponFeatureProvider, pageIndicatorViewModelProvider);
  }

  // Takes ready values instead of providers, so callers that already hold both objects can skip
  // the factory.
  public static SignupServiceImpl newInstance(CouponFeature couponFeature,
      PageIndicatorViewModel pageIndicatorViewModel) {
    return new SignupServiceImpl(couponFeature, pageIndicatorViewModel);
  }
}
