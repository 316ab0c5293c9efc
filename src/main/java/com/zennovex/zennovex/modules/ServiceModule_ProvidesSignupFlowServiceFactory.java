/*
 * Supplies the SignupService binding by passing a SignupServiceImpl to the module's
 * providesSignupFlowService. create() stores the module and the impl provider. Each get() resolves
 * one impl and calls the static providesSignupFlowService, which can also be used directly with an
 * existing impl.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.SignupService;
import com.zennovex.zennovex.services.SignupServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesSignupFlowService(); get() asks the module on every
 * call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesSignupFlowServiceFactory implements Factory<SignupService> {
  private final ServiceModule module;

  private final Provider<SignupServiceImpl> implProvider;

  public ServiceModule_ProvidesSignupFlowServiceFactory(ServiceModule module,
      Provider<SignupServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SignupService get() {
    // implProvider is asked on every call, so sharing of the impl depends on its own binding.
    return providesSignupFlowService(module, implProvider.get());
  }

  public static ServiceModule_ProvidesSignupFlowServiceFactory create(ServiceModule module,
      Provider<SignupServiceImpl> implProvider) {
    return new ServiceModule_ProvidesSignupFlowServiceFactory(module, implProvider);
  }

  public static SignupService providesSignupFlowService(ServiceModule instance,
      SignupServiceImpl impl) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSignupFlowService(impl));
  }
}
