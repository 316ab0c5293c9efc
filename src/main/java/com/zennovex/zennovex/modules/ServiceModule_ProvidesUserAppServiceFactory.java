/*
 * Supplies the UserAppService binding by passing a UserAppServiceImpl to the module's provides
 * method. create() stores the module and the impl provider. Each get() resolves one impl and
 * delegates to the static providesUserAppService.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.UserAppService;
import com.zennovex.zennovex.services.UserAppServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesUserAppService(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesUserAppServiceFactory implements Factory<UserAppService> {
  private final ServiceModule module;

  private final Provider<UserAppServiceImpl> implProvider;

  public ServiceModule_ProvidesUserAppServiceFactory(ServiceModule module,
      Provider<UserAppServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserAppService get() {
    // The impl provider is asked on each call; whether the impl is shared depends on its own
    // binding.
    return providesUserAppService(module, implProvider.get());
  }

  public static ServiceModule_ProvidesUserAppServiceFactory create(ServiceModule module,
      Provider<UserAppServiceImpl> implProvider) {
    return new ServiceModule_ProvidesUserAppServiceFactory(module, implProvider);
  }

  public static UserAppService providesUserAppService(ServiceModule instance,
      UserAppServiceImpl impl) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUserAppService(impl));
  }
}
