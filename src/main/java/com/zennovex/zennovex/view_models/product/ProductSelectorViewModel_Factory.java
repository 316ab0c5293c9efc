/*
 * Builds ProductSelectorViewModel objects in two steps. The no-argument constructor comes first,
 * then five fields are filled through the static setters of
 * ProductSelectorViewModel_MembersInjector, each from its own provider. The five providers are
 * fixed at construction and queried again on every get, so nothing is cached here between calls.
 */
package com.zennovex.zennovex.view_models.product;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.services.OperatorGroupService;
import com.zennovex.zennovex.services.ProductService;
import com.zennovex.zennovex.services.SiteService;
import com.zennovex.zennovex.services.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSelectorViewModel_Factory implements Factory<ProductSelectorViewModel> {
  /**
   * Asked once per get call, like the other four providers below.
   */
  private final Provider<OperatorGroupService> operatorGroupServiceProvider;

  private final Provider<SiteService> siteServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Configuration> configProvider;

  public ProductSelectorViewModel_Factory(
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

  @Override
  public ProductSelectorViewModel get() {
    // The constructor takes no services, so any code run inside it sees all five service fields
    // unset; they are assigned only after it returns.
    ProductSelectorViewModel instance = newInstance();
    // Fields are filled in a fixed order: operator group, site, product, user, config. If a
    // provider throws partway, the half-filled instance is never returned.
    ProductSelectorViewModel_MembersInjector.injectOperatorGroupService(instance, operatorGroupServiceProvider.get());
    ProductSelectorViewModel_MembersInjector.injectSiteService(instance, siteServiceProvider.get());
    ProductSelectorViewModel_MembersInjector.injectProductService(instance, productServiceProvider.get());
    ProductSelectorViewModel_MembersInjector.injectUserService(instance, userServiceProvider.get());
    ProductSelectorViewModel_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers in a new factory; unlike the holder-based factories, each call makes
   * a distinct factory object.
   */
  public static ProductSelectorViewModel_Factory create(
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<SiteService> siteServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<Configuration> configProvider) {
    return new ProductSelectorViewModel_Factory(operatorGroupServiceProvider, siteServiceProvider, productServiceProvider, userServiceProvider, configProvider);
  }

  /**
   * Returns a bare object with no services assigned; a caller using it directly must run the
   * inject methods itself before use.
   */
  public static ProductSelectorViewModel newInstance() {
    return new ProductSelectorViewModel();
  }
}
