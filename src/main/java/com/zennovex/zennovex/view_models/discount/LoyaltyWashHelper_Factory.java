/*
 * Produces LoyaltyWashHelper objects by creating one with its no-argument constructor and then
 * setting its two fields through the static setters in LoyaltyWashHelper_MembersInjector. The
 * field values come from the two stored providers, each asked once per get() call.
 */
package com.zennovex.zennovex.view_models.discount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyWashHelper_Factory implements Factory<LoyaltyWashHelper> {
  private final Provider<LoyaltyWashService> loyaltyWashServiceProvider;

  private final Provider<LoyaltyWashViewModel> loyaltyWashViewModelProvider;

  public LoyaltyWashHelper_Factory(Provider<LoyaltyWashService> loyaltyWashServiceProvider,
      Provider<LoyaltyWashViewModel> loyaltyWashViewModelProvider) {
    this.loyaltyWashServiceProvider = loyaltyWashServiceProvider;
    this.loyaltyWashViewModelProvider = loyaltyWashViewModelProvider;
  }

  @Override
  public LoyaltyWashHelper get() {
    // The helper is created empty and filled in afterwards, so its constructor cannot rely on the
    // service or view model fields; they are not set until the two inject lines below run.
    LoyaltyWashHelper instance = newInstance();
    LoyaltyWashHelper_MembersInjector.injectLoyaltyWashService(instance, loyaltyWashServiceProvider.get());
    LoyaltyWashHelper_MembersInjector.injectLoyaltyWashViewModel(instance, loyaltyWashViewModelProvider.get());
    return instance;
  }

  public static LoyaltyWashHelper_Factory create(
      Provider<LoyaltyWashService> loyaltyWashServiceProvider,
      Provider<LoyaltyWashViewModel> loyaltyWashViewModelProvider) {
    return new LoyaltyWashHelper_Factory(loyaltyWashServiceProvider, loyaltyWashViewModelProvider);
  }

  public static LoyaltyWashHelper newInstance() {
    return new LoyaltyWashHelper();
  }
}
