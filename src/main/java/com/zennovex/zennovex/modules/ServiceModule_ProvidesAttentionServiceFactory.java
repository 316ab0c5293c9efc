/*
 * Supplies AttentionService by running an AttentionServiceImpl from implProvider through
 * ServiceModule.providesAttentionService; get() is a thin forwarder to the static method, which
 * makes the call and does the null check.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.AttentionService;
import com.zennovex.zennovex.services.AttentionServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesAttentionService(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesAttentionServiceFactory implements Factory<AttentionService> {
  private final ServiceModule module;

  // Source of the impl argument; it is read only in get(), once per call.
  private final Provider<AttentionServiceImpl> implProvider;

  public ServiceModule_ProvidesAttentionServiceFactory(ServiceModule module,
      Provider<AttentionServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AttentionService get() {
    return providesAttentionService(module, implProvider.get());
  }

  public static ServiceModule_ProvidesAttentionServiceFactory create(ServiceModule module,
      Provider<AttentionServiceImpl> implProvider) {
    return new ServiceModule_ProvidesAttentionServiceFactory(module, implProvider);
  }

  public static AttentionService providesAttentionService(ServiceModule instance,
      AttentionServiceImpl impl) {
    // A null result raises NullPointerException, so injection fails here instead of leaving an
    // AttentionService field null.
    return Preconditions.checkNotNullFromProvides(instance.providesAttentionService(impl));
  }
}
