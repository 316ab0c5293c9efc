/*
 * Assigns a user service to an existing UserViewModel, drawing it from one provider whenever
 * injectMembers runs and writing it straight to the userService field.
 */
package com.zennovex.zennovex.view_models.user;

import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserViewModel_MembersInjector implements MembersInjector<UserViewModel> {
  private final Provider<UserService> userServiceProvider;

  public UserViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<UserViewModel> create(Provider<UserService> userServiceProvider) {
    return new UserViewModel_MembersInjector(userServiceProvider);
  }

  /**
   * Each call fetches from the provider again and overwrites the field.
   */
  @Override
  public void injectMembers(UserViewModel instance) {
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(UserViewModel instance, UserService userService) {
    instance.userService = userService;
  }
}
