/*
 * Supplies the SiteService binding by passing a SiteServiceImpl to the module's provides method.
 * create() stores the module and the impl provider. Each get() resolves one impl and delegates to
 * the static providesSiteService.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.SiteService;
import com.zennovex.zennovex.services.SiteServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesSiteService(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesSiteServiceFactory implements Factory<SiteService> {
  private final ServiceModule module;

  private final Provider<SiteServiceImpl> implProvider;

  public ServiceModule_ProvidesSiteServiceFactory(ServiceModule module,
      Provider<SiteServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SiteService get() {
    // The impl is fetched from its provider on each call; whether it is the same object each time
    // depends on its binding.
    return providesSiteService(module, implProvider.get());
  }

  public static ServiceModule_ProvidesSiteServiceFactory create(ServiceModule module,
      Provider<SiteServiceImpl> implProvider) {
    return new ServiceModule_ProvidesSiteServiceFactory(module, implProvider);
  }

  public static SiteService providesSiteService(ServiceModule instance, SiteServiceImpl impl) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSiteService(impl));
  }
}
