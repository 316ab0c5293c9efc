/*
 * Creates UserAppServiceImpl objects through Dagger's Factory interface from a UserAppApi, a
 * UserService and an IdService. Construction only captures the providers; each get() resolves them
 * in that order and delegates to newInstance.
 */
package com.zennovex.zennovex.services;

import com.zennovex.zennovex.apis.UserAppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAppServiceImpl_Factory implements Factory<UserAppServiceImpl> {
  private final Provider<UserAppApi> userAppApiProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<IdService> idServiceProvider;

  public UserAppServiceImpl_Factory(Provider<UserAppApi> userAppApiProvider,
      Provider<UserService> userServiceProvider, Provider<IdService> idServiceProvider) {
    this.userAppApiProvider = userAppApiProvider;
    this.userServiceProvider = userServiceProvider;
    this.idServiceProvider = idServiceProvider;
  }

  @Override
  public UserAppServiceImpl get() {
    // Returns a new UserAppServiceImpl on each call. If a provider throws, construction fails and
    // the providers after it in the list are never queried.
    return newInstance(userAppApiProvider.get(), userServiceProvider.get(), idServiceProvider.get());
  }

  public static UserAppServiceImpl_Factory create(Provider<UserAppApi> userAppApiProvider,
      Provider<UserService> userServiceProvider, Provider<IdService> idServiceProvider) {
    return new UserAppServiceImpl_Factory(userAppApiProvider, userServiceProvider, idServiceProvider);
  }

  // Passes its three arguments unchanged and in the same order to the UserAppServiceImpl
  // constructor.
  public static UserAppServiceImpl newInstance(UserAppApi userAppApi, UserService userService,
      IdService idService) {
    return new UserAppServiceImpl(userAppApi, userService, idService);
  }
}
