/*
 * Connects ApplyCouponService to ServiceModule.providesApplyCouponService, which receives an
 * ApplyCouponServiceImpl drawn from implProvider on every get(); the result is null-checked before
 * it reaches the injection site.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.ApplyCouponService;
import com.zennovex.zennovex.services.ApplyCouponServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesApplyCouponService(); get() asks the module on every
 * call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesApplyCouponServiceFactory implements Factory<ApplyCouponService> {
  private final ServiceModule module;

  private final Provider<ApplyCouponServiceImpl> implProvider;

  public ServiceModule_ProvidesApplyCouponServiceFactory(ServiceModule module,
      Provider<ApplyCouponServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ApplyCouponService get() {
    // Two steps in fixed order: resolve the impl, then call the module; this class stores neither
    // between calls.
    return providesApplyCouponService(module, implProvider.get());
  }

  public static ServiceModule_ProvidesApplyCouponServiceFactory create(ServiceModule module,
      Provider<ApplyCouponServiceImpl> implProvider) {
    return new ServiceModule_ProvidesApplyCouponServiceFactory(module, implProvider);
  }

  public static ApplyCouponService providesApplyCouponService(ServiceModule instance,
      ApplyCouponServiceImpl impl) {
    // checkNotNullFromProvides throws NullPointerException on a null return rather than passing
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.providesApplyCouponService(impl));
  }
}
