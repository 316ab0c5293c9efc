/*
 * Builds a LoyaltyWashService from a UserService and a Configuration by calling the module's
 * provides method. create() stores the module and both providers. Each get() takes one value from
 * each provider and passes them, with the module, to the static providesLoyaltyWashService.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.view_models.discount.LoyaltyWashService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesLoyaltyWashService(); get() asks the module on every
 * call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesLoyaltyWashServiceFactory implements Factory<LoyaltyWashService> {
  private final ServiceModule module;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Configuration> configurationProvider;

  public ServiceModule_ProvidesLoyaltyWashServiceFactory(ServiceModule module,
      Provider<UserService> userServiceProvider, Provider<Configuration> configurationProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public LoyaltyWashService get() {
    // Both providers are asked again on every call, so whether the two arguments are shared
    // objects depends on their own bindings.
    return providesLoyaltyWashService(module, userServiceProvider.get(), configurationProvider.get());
  }

  public static ServiceModule_ProvidesLoyaltyWashServiceFactory create(ServiceModule module,
      Provider<UserService> userServiceProvider, Provider<Configuration> configurationProvider) {
    return new ServiceModule_ProvidesLoyaltyWashServiceFactory(module, userServiceProvider, configurationProvider);
  }

  public static LoyaltyWashService providesLoyaltyWashService(ServiceModule instance,
      UserService userService, Configuration configuration) {
    // If the module returns null, checkNotNullFromProvides throws, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLoyaltyWashService(userService, configuration));
  }
}
