/*
 * Assigns the configuration, user service and operator-group service fields of an AccountViewModel
 * created elsewhere. injectMembers pulls one value from each of three providers, in that order,
 * and passes each to a static setter that writes the matching field. Nothing is done until
 * injectMembers is called on an instance.
 */
package com.zennovex.zennovex.view_models.user;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.services.OperatorGroupService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountViewModel_MembersInjector implements MembersInjector<AccountViewModel> {
  private final Provider<Configuration> configProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<OperatorGroupService> operatorGroupServiceProvider;

  public AccountViewModel_MembersInjector(Provider<Configuration> configProvider,
      Provider<UserService> userServiceProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider) {
    this.configProvider = configProvider;
    this.userServiceProvider = userServiceProvider;
    this.operatorGroupServiceProvider = operatorGroupServiceProvider;
  }

  /**
   * Each call makes a new injector around the given providers.
   */
  public static MembersInjector<AccountViewModel> create(Provider<Configuration> configProvider,
      Provider<UserService> userServiceProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider) {
    return new AccountViewModel_MembersInjector(configProvider, userServiceProvider, operatorGroupServiceProvider);
  }

  /**
   * Calling this again on the same instance re-queries every provider and overwrites all three
   * fields.
   */
  @Override
  public void injectMembers(AccountViewModel instance) {
    injectConfig(instance, configProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectOperatorGroupService(instance, operatorGroupServiceProvider.get());
  }

  /**
   * A plain field write with no checks; the field must be visible in this package for this to
   * compile.
   */
  public static void injectConfig(AccountViewModel instance, Configuration config) {
    instance.config = config;
  }

  public static void injectUserService(AccountViewModel instance, UserService userService) {
    instance.userService = userService;
  }

  /**
   * Last assignment made by injectMembers.
   */
  public static void injectOperatorGroupService(AccountViewModel instance,
      OperatorGroupService operatorGroupService) {
    instance.operatorGroupService = operatorGroupService;
  }
}
