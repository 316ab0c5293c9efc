/*
 * Sets the loyaltyWashService and loyaltyWashViewModel fields of a LoyaltyWashHelper that already
 * exists. injectMembers takes one value from each stored provider and passes it to the matching
 * static setter. The factory calls the same static setters directly with its own providers, so
 * both paths fill the same two fields.
 */
package com.zennovex.zennovex.view_models.discount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyWashHelper_MembersInjector implements MembersInjector<LoyaltyWashHelper> {
  private final Provider<LoyaltyWashService> loyaltyWashServiceProvider;

  private final Provider<LoyaltyWashViewModel> loyaltyWashViewModelProvider;

  public LoyaltyWashHelper_MembersInjector(Provider<LoyaltyWashService> loyaltyWashServiceProvider,
      Provider<LoyaltyWashViewModel> loyaltyWashViewModelProvider) {
    this.loyaltyWashServiceProvider = loyaltyWashServiceProvider;
    this.loyaltyWashViewModelProvider = loyaltyWashViewModelProvider;
  }

  public static MembersInjector<LoyaltyWashHelper> create(
      Provider<LoyaltyWashService> loyaltyWashServiceProvider,
      Provider<LoyaltyWashViewModel> loyaltyWashViewModelProvider) {
    return new LoyaltyWashHelper_MembersInjector(loyaltyWashServiceProvider, loyaltyWashViewModelProvider);
  }

  /**
   * The service is written first and the view model second. Each provider is asked once per call,
   * and any earlier values on the instance are overwritten.
   */
  @Override
  public void injectMembers(LoyaltyWashHelper instance) {
    injectLoyaltyWashService(instance, loyaltyWashServiceProvider.get());
    injectLoyaltyWashViewModel(instance, loyaltyWashViewModelProvider.get());
  }

  public static void injectLoyaltyWashService(LoyaltyWashHelper instance,
      LoyaltyWashService loyaltyWashService) {
    // A plain field write: the field must be visible from this package, and whatever argument is
    // given is stored unchanged.
    instance.loyaltyWashService = loyaltyWashService;
  }

  public static void injectLoyaltyWashViewModel(LoyaltyWashHelper instance,
      LoyaltyWashViewModel loyaltyWashViewModel) {
    instance.loyaltyWashViewModel = loyaltyWashViewModel;
  }
}
