package com.zennovex.zennovex.activities.payment;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.view_models.discount.LoyaltyWashHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then loyaltyWashHelper.
 */
public final class OffersActivity_MembersInjector implements MembersInjector<OffersActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<LoyaltyWashHelper> loyaltyWashHelperProvider;

  public OffersActivity_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<LoyaltyWashHelper> loyaltyWashHelperProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.loyaltyWashHelperProvider = loyaltyWashHelperProvider;
  }

  public static MembersInjector<OffersActivity> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<LoyaltyWashHelper> loyaltyWashHelperProvider) {
    return new OffersActivity_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, loyaltyWashHelperProvider);
  }

  @Override
  public void injectMembers(OffersActivity instance) {
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectLoyaltyWashHelper(instance, loyaltyWashHelperProvider.get());
  }

  public static void injectLoyaltyWashHelper(OffersActivity instance,
      LoyaltyWashHelper loyaltyWashHelper) {
    instance.loyaltyWashHelper = loyaltyWashHelper;
  }
}
