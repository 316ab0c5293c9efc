/*
 * Exposes UserService by handing a UserServiceImpl from implProvider to
 * ServiceModule.provideUserService, with get() and the static method applying the null check at
 * the end.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.services.UserServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.provideUserService(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ServiceModule module;

  private final Provider<UserServiceImpl> implProvider;

  // Both arguments are stored as given and neither is checked for null here, so a null provider or
  // module fails only when get() runs.
  public ServiceModule_ProvideUserServiceFactory(ServiceModule module,
      Provider<UserServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserService get() {
    return provideUserService(module, implProvider.get());
  }

  public static ServiceModule_ProvideUserServiceFactory create(ServiceModule module,
      Provider<UserServiceImpl> implProvider) {
    return new ServiceModule_ProvideUserServiceFactory(module, implProvider);
  }

  public static UserService provideUserService(ServiceModule instance, UserServiceImpl impl) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(impl));
  }
}
