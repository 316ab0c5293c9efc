/*
 * Fills the service fields of an existing ProductSelectorViewModel. injectMembers asks each of
 * five providers for a value and hands it to a matching static setter that writes one field
 * directly. The static setters are also called by ProductSelectorViewModel_Factory right after it
 * constructs an instance, so both paths share the same assignments. The order is operator group,
 * site, product, user, config.
 */
package com.zennovex.zennovex.view_models.product;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.services.OperatorGroupService;
import com.zennovex.zennovex.services.ProductService;
import com.zennovex.zennovex.services.SiteService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSelectorViewModel_MembersInjector implements MembersInjector<ProductSelectorViewModel> {
  private final Provider<OperatorGroupService> operatorGroupServiceProvider;

  private final Provider<SiteService> siteServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Configuration> configProvider;

  /**
   * Keeps the providers unchanged; they are not queried until injectMembers runs.
   */
  public ProductSelectorViewModel_MembersInjector(
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<SiteService> siteServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<Configuration> configProvider) {
    this.operatorGroupServiceProvider = operatorGroupServiceProvider;
    this.siteServiceProvider = siteServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.configProvider = configProvider;
  }

  /**
   * Returns the interface type so callers depend only on MembersInjector.
   */
  public static MembersInjector<ProductSelectorViewModel> create(
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<SiteService> siteServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<Configuration> configProvider) {
    return new ProductSelectorViewModel_MembersInjector(operatorGroupServiceProvider, siteServiceProvider, productServiceProvider, userServiceProvider, configProvider);
  }

  /**
   * Each call queries all five providers again and overwrites the fields, so injecting the same
   * instance twice replaces its services with whatever the providers yield the second time.
   */
  @Override
  public void injectMembers(ProductSelectorViewModel instance) {
    injectOperatorGroupService(instance, operatorGroupServiceProvider.get());
    injectSiteService(instance, siteServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; the setter checks
   * nothing, and a null argument leaves the field null.
   */
  public static void injectOperatorGroupService(ProductSelectorViewModel instance,
      OperatorGroupService operatorGroupService) {
    instance.operatorGroupService = operatorGroupService;
  }

  public static void injectSiteService(ProductSelectorViewModel instance,
      SiteService siteService) {
    instance.siteService = siteService;
  }

  public static void injectProductService(ProductSelectorViewModel instance,
      ProductService productService) {
    instance.productService = productService;
  }

  public static void injectUserService(ProductSelectorViewModel instance, UserService userService) {
    instance.userService = userService;
  }

  /**
   * Last in the order used by injectMembers and by the factory.
   */
  public static void injectConfig(ProductSelectorViewModel instance, Configuration config) {
    instance.config = config;
  }
}
