/*
 * Fills a purchase-product fragment from eight providers. The two fields inherited from
 * BaseFragment are set through BaseFragment_MembersInjector's static setters. Then this class sets
 * productService, vehicleService, config, operatorGroupService, paymentUtil and vm, in that order.
 * The constructor and create only store the providers, so every dependency is resolved lazily
 * inside injectMembers. Each call to injectMembers asks every provider once. Because the
 * parameters are all Provider types, a wrong order in create's forwarding would fail to compile
 * only where the type arguments differ, and here they all differ.
 */
package com.zennovex.zennovex.fragments.product;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.fragments.BaseFragment_MembersInjector;
import com.zennovex.zennovex.services.OperatorGroupService;
import com.zennovex.zennovex.services.ProductService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.services.VehicleService;
import com.zennovex.zennovex.utils.ProductPaymentUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseFragment fields, then the six PurchaseProductFragment fields.
 */
public final class PurchaseProductFragment_MembersInjector implements MembersInjector<PurchaseProductFragment> {
  /**
   * Provider for the inherited field, passed to BaseFragment_MembersInjector.injectUserService.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  /**
   * First of the six providers whose values go into fields declared on the purchase fragment
   * itself.
   */
  private final Provider<ProductService> productServiceProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<OperatorGroupService> operatorGroupServiceProvider;

  /**
   * The payment helper is fetched from its own provider on each injection; this class does not
   * hold on to the value.
   */
  private final Provider<ProductPaymentUtil> paymentUtilProvider;

  /**
   * The view-model provider is asked last, after every service field has been set.
   */
  private final Provider<PurchaseProductViewModel> vmProvider;

  /**
   * Copies the eight providers into their fields one to one; no get call happens here.
   */
  public PurchaseProductFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<VehicleService> vehicleServiceProvider, Provider<Configuration> configProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<ProductPaymentUtil> paymentUtilProvider,
      Provider<PurchaseProductViewModel> vmProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.configProvider = configProvider;
    this.operatorGroupServiceProvider = operatorGroupServiceProvider;
    this.paymentUtilProvider = paymentUtilProvider;
    this.vmProvider = vmProvider;
  }

  /**
   * Static factory taking the same eight providers in the same order; it only forwards them to the
   * constructor.
   */
  public static MembersInjector<PurchaseProductFragment> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<VehicleService> vehicleServiceProvider, Provider<Configuration> configProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<ProductPaymentUtil> paymentUtilProvider,
      Provider<PurchaseProductViewModel> vmProvider) {
    return new PurchaseProductFragment_MembersInjector(userServiceProvider, uiServiceProvider, productServiceProvider, vehicleServiceProvider, configProvider, operatorGroupServiceProvider, paymentUtilProvider, vmProvider);
  }

  /**
   * Fields are set strictly in the order listed, base fields first. If any provider's get throws,
   * the fields already set stay set and the rest keep their old values, so vm is the field most
   * likely to be left unset. A repeat call assigns new values from the providers.
   */
  @Override
  public void injectMembers(PurchaseProductFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    injectProductService(instance, productServiceProvider.get());
    injectVehicleService(instance, vehicleServiceProvider.get());
    injectConfig(instance, configProvider.get());
    injectOperatorGroupService(instance, operatorGroupServiceProvider.get());
    injectPaymentUtil(instance, paymentUtilProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Public and static so code outside this class can set the field; like all setters here it
   * writes directly and stores a null value unchanged.
   */
  public static void injectProductService(PurchaseProductFragment instance,
      ProductService productService) {
    instance.productService = productService;
  }

  public static void injectVehicleService(PurchaseProductFragment instance,
      VehicleService vehicleService) {
    instance.vehicleService = vehicleService;
  }

  /**
   * Only assigns the configuration; it reads nothing from it.
   */
  public static void injectConfig(PurchaseProductFragment instance, Configuration config) {
    instance.config = config;
  }

  public static void injectOperatorGroupService(PurchaseProductFragment instance,
      OperatorGroupService operatorGroupService) {
    instance.operatorGroupService = operatorGroupService;
  }

  /**
   * Direct assignment of the helper returned by paymentUtilProvider; a null instance throws
   * NullPointerException.
   */
  public static void injectPaymentUtil(PurchaseProductFragment instance,
      ProductPaymentUtil paymentUtil) {
    instance.paymentUtil = paymentUtil;
  }

  /**
   * The final assignment; it runs only if all seven earlier provider calls returned without
   * throwing.
   */
  public static void injectVm(PurchaseProductFragment instance, PurchaseProductViewModel vm) {
    instance.vm = vm;
  }
}
