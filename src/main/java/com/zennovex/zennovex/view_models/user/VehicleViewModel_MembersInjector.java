/*
 * Fills seven service fields of an existing VehicleViewModel. injectMembers queries seven
 * providers in a fixed order (config, user, product, vehicle, car query, operation permission,
 * payment method) and hands each value to a static setter that writes one field directly. Those
 * setters are public and static, so code holding a service can also set a single field without
 * building an injector.
 */
package com.zennovex.zennovex.view_models.user;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.services.CarQueryService;
import com.zennovex.zennovex.services.OperationPermissionService;
import com.zennovex.zennovex.services.PaymentMethodService;
import com.zennovex.zennovex.services.ProductService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.services.VehicleService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider is read once per injectMembers call and never cached here.
 */
public final class VehicleViewModel_MembersInjector implements MembersInjector<VehicleViewModel> {
  private final Provider<Configuration> configProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  private final Provider<CarQueryService> carQueryServiceProvider;

  private final Provider<OperationPermissionService> operationPermissionServiceProvider;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  /**
   * Stores the seven providers in parameter order; no provider is queried yet.
   */
  public VehicleViewModel_MembersInjector(Provider<Configuration> configProvider,
      Provider<UserService> userServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<VehicleService> vehicleServiceProvider,
      Provider<CarQueryService> carQueryServiceProvider,
      Provider<OperationPermissionService> operationPermissionServiceProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    this.configProvider = configProvider;
    this.userServiceProvider = userServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.carQueryServiceProvider = carQueryServiceProvider;
    this.operationPermissionServiceProvider = operationPermissionServiceProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
  }

  /**
   * The parameter order must match the constructor, since arguments are passed through by
   * position; swapping two providers of the same type would go unnoticed.
   */
  public static MembersInjector<VehicleViewModel> create(Provider<Configuration> configProvider,
      Provider<UserService> userServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<VehicleService> vehicleServiceProvider,
      Provider<CarQueryService> carQueryServiceProvider,
      Provider<OperationPermissionService> operationPermissionServiceProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    return new VehicleViewModel_MembersInjector(configProvider, userServiceProvider, productServiceProvider, vehicleServiceProvider, carQueryServiceProvider, operationPermissionServiceProvider, paymentMethodServiceProvider);
  }

  /**
   * Every call re-fetches all seven values and overwrites the fields. If a provider throws, fields
   * assigned earlier in this sequence keep their new values and later ones keep their old ones.
   */
  @Override
  public void injectMembers(VehicleViewModel instance) {
    injectConfig(instance, configProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectVehicleService(instance, vehicleServiceProvider.get());
    injectCarQueryService(instance, carQueryServiceProvider.get());
    injectOperationPermissionService(instance, operationPermissionServiceProvider.get());
    injectPaymentMethodService(instance, paymentMethodServiceProvider.get());
  }

  /**
   * Plain field write with no null check; the field must be reachable from this package.
   */
  public static void injectConfig(VehicleViewModel instance, Configuration config) {
    instance.config = config;
  }

  public static void injectUserService(VehicleViewModel instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectProductService(VehicleViewModel instance,
      ProductService productService) {
    instance.productService = productService;
  }

  public static void injectVehicleService(VehicleViewModel instance,
      VehicleService vehicleService) {
    instance.vehicleService = vehicleService;
  }

  public static void injectCarQueryService(VehicleViewModel instance,
      CarQueryService carQueryService) {
    // Set fifth, after vehicle service and before operation permission service.
    instance.carQueryService = carQueryService;
  }

  public static void injectOperationPermissionService(VehicleViewModel instance,
      OperationPermissionService operationPermissionService) {
    instance.operationPermissionService = operationPermissionService;
  }

  /**
   * Final assignment in injectMembers.
   */
  public static void injectPaymentMethodService(VehicleViewModel instance,
      PaymentMethodService paymentMethodService) {
    instance.paymentMethodService = paymentMethodService;
  }
}
