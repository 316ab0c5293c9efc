/*
 * Supplies CouponFeature by handing a CouponFeatureImpl from implProvider to
 * ServiceModule.providesCouponFeature; get() forwards to the static method, which returns the
 * result once it has been checked for null.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.CouponFeature;
import com.zennovex.zennovex.services.CouponFeatureImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesCouponFeature(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesCouponFeatureFactory implements Factory<CouponFeature> {
  private final ServiceModule module;

  // Read only within get(), so there is one impl lookup per call.
  private final Provider<CouponFeatureImpl> implProvider;

  public ServiceModule_ProvidesCouponFeatureFactory(ServiceModule module,
      Provider<CouponFeatureImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CouponFeature get() {
    return providesCouponFeature(module, implProvider.get());
  }

  // Builds the factory without resolving anything; the provider is first used in get().
  public static ServiceModule_ProvidesCouponFeatureFactory create(ServiceModule module,
      Provider<CouponFeatureImpl> implProvider) {
    return new ServiceModule_ProvidesCouponFeatureFactory(module, implProvider);
  }

  public static CouponFeature providesCouponFeature(ServiceModule instance,
      CouponFeatureImpl impl) {
    // Throws NullPointerException if the module yields null, so no null CouponFeature is handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.providesCouponFeature(impl));
  }
}
