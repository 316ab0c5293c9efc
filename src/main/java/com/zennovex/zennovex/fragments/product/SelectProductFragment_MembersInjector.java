/*
 * Fills a product-selection fragment from four providers. The two BaseFragment fields are set
 * through BaseFragment_MembersInjector's shared setters, and then productService and config are
 * set here. The providers are stored at construction and each is asked once per injectMembers
 * call. The values are assigned directly in field order.
 */
package com.zennovex.zennovex.fragments.product;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.fragments.BaseFragment_MembersInjector;
import com.zennovex.zennovex.services.ProductService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseFragment fields, then productService and config.
 */
public final class SelectProductFragment_MembersInjector implements MembersInjector<SelectProductFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<Configuration> configProvider;

  /**
   * Stores the providers without resolving any of them.
   */
  public SelectProductFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<ProductService> productServiceProvider, Provider<Configuration> configProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<SelectProductFragment> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<ProductService> productServiceProvider, Provider<Configuration> configProvider) {
    return new SelectProductFragment_MembersInjector(userServiceProvider, uiServiceProvider, productServiceProvider, configProvider);
  }

  /**
   * The base fields come first; if productServiceProvider throws, config is left unset on that
   * instance.
   */
  @Override
  public void injectMembers(SelectProductFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Public static setter, usable without a provider; a null value is stored as is.
   */
  public static void injectProductService(SelectProductFragment instance,
      ProductService productService) {
    instance.productService = productService;
  }

  /**
   * Writes the configuration with no check; a null instance throws NullPointerException.
   */
  public static void injectConfig(SelectProductFragment instance, Configuration config) {
    instance.config = config;
  }
}
