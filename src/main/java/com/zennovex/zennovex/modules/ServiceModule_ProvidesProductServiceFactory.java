/*
 * Supplies the ProductService binding by passing a ProductServiceImpl to the module's provides
 * method. create() stores the module and the impl provider. Each get() resolves one impl and
 * passes both to the static providesProductService.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.ProductService;
import com.zennovex.zennovex.services.ProductServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesProductService(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesProductServiceFactory implements Factory<ProductService> {
  private final ServiceModule module;

  private final Provider<ProductServiceImpl> implProvider;

  public ServiceModule_ProvidesProductServiceFactory(ServiceModule module,
      Provider<ProductServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ProductService get() {
    // A fresh request to implProvider is made on every call; whether the impl is shared depends on
    // its binding.
    return providesProductService(module, implProvider.get());
  }

  public static ServiceModule_ProvidesProductServiceFactory create(ServiceModule module,
      Provider<ProductServiceImpl> implProvider) {
    return new ServiceModule_ProvidesProductServiceFactory(module, implProvider);
  }

  public static ProductService providesProductService(ServiceModule instance,
      ProductServiceImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesProductService(impl));
  }
}
