/*
 * Provides PaymentMethodService to Dagger by passing a PaymentMethodServiceImpl, taken from
 * implProvider on each get(), to ServiceModule.providePaymentMethodService and returning its
 * checked result.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.PaymentMethodService;
import com.zennovex.zennovex.services.PaymentMethodServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providePaymentMethodService(); get() asks the module on every
 * call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidePaymentMethodServiceFactory implements Factory<PaymentMethodService> {
  private final ServiceModule module;

  private final Provider<PaymentMethodServiceImpl> implProvider;

  public ServiceModule_ProvidePaymentMethodServiceFactory(ServiceModule module,
      Provider<PaymentMethodServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PaymentMethodService get() {
    // The impl is resolved before the module is called; any exception thrown while building it
    // passes out of get() unchanged.
    return providePaymentMethodService(module, implProvider.get());
  }

  public static ServiceModule_ProvidePaymentMethodServiceFactory create(ServiceModule module,
      Provider<PaymentMethodServiceImpl> implProvider) {
    return new ServiceModule_ProvidePaymentMethodServiceFactory(module, implProvider);
  }

  // Callable without a factory instance, for example by a component that already holds the module
  // and an impl; it still rejects null with NullPointerException.
  public static PaymentMethodService providePaymentMethodService(ServiceModule instance,
      PaymentMethodServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodService(impl));
  }
}
