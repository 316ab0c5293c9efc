/*
 * Fills the injectable fields of an OperationActivity from ten Dagger providers. The constructor,
 * or the static create factory, only keeps the providers. injectMembers calls get once on each
 * provider in a fixed order: first the four base-activity fields through
 * BaseActivity_MembersInjector, then six fields the activity declares itself. Those six are the
 * equipment-state service, operation service, config, operation-info feature, payment utility and
 * loyalty-wash helper. The static inject methods set one field each and can be used without an
 * injector instance.
 */
package com.zennovex.zennovex.activities.equipment;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.OperationService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.services.equipment_state_service.socket.EquipmentStateService;
import com.zennovex.zennovex.utils.OperationPaymentUtil;
import com.zennovex.zennovex.view_models.discount.LoyaltyWashHelper;
import com.zennovex.zennovex.view_models.operation.OperationInfoFeature;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Silences the inspection that would suggest narrowing the visibility of these public members.
 */
@SuppressWarnings("WeakerAccess")
public final class OperationActivity_MembersInjector implements MembersInjector<OperationActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  /**
   * Goes to BaseActivity_MembersInjector.injectConfiguration, while configProvider has the same
   * type but goes to the activity's own config field.
   */
  private final Provider<Configuration> configurationProvider;

  /**
   * Supplies the socket-package EquipmentStateService; this is a different type from any
   * EquipmentService.
   */
  private final Provider<EquipmentStateService> equipmentStateServiceProvider;

  private final Provider<OperationService> operationServiceProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<OperationInfoFeature> operationInfoProvider;

  private final Provider<OperationPaymentUtil> paymentUtilProvider;

  private final Provider<LoyaltyWashHelper> loyaltyWashHelperProvider;

  /**
   * Keeps the ten providers unchecked, so a null one surfaces as a NullPointerException only when
   * injectMembers calls get.
   */
  public OperationActivity_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<EquipmentStateService> equipmentStateServiceProvider,
      Provider<OperationService> operationServiceProvider,
      Provider<Configuration> configProvider,
      Provider<OperationInfoFeature> operationInfoProvider,
      Provider<OperationPaymentUtil> paymentUtilProvider,
      Provider<LoyaltyWashHelper> loyaltyWashHelperProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.equipmentStateServiceProvider = equipmentStateServiceProvider;
    this.operationServiceProvider = operationServiceProvider;
    this.configProvider = configProvider;
    this.operationInfoProvider = operationInfoProvider;
    this.paymentUtilProvider = paymentUtilProvider;
    this.loyaltyWashHelperProvider = loyaltyWashHelperProvider;
  }

  /**
   * Takes the same positional arguments as the constructor. The fourth and seventh are both
   * Provider<Configuration>, so swapping them compiles but sends each value to the other field.
   */
  public static MembersInjector<OperationActivity> create(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<EquipmentStateService> equipmentStateServiceProvider,
      Provider<OperationService> operationServiceProvider,
      Provider<Configuration> configProvider,
      Provider<OperationInfoFeature> operationInfoProvider,
      Provider<OperationPaymentUtil> paymentUtilProvider,
      Provider<LoyaltyWashHelper> loyaltyWashHelperProvider) {
    return new OperationActivity_MembersInjector(
        userServiceProvider,
        uiServiceProvider,
        appUpdateServiceProvider,
        configurationProvider,
        equipmentStateServiceProvider,
        operationServiceProvider,
        configProvider,
        operationInfoProvider,
        paymentUtilProvider,
        loyaltyWashHelperProvider);
  }

  @Override
  public void injectMembers(OperationActivity instance) {
    // Base-class fields come first, so the subclass setters below run on an instance whose base
    // services are already assigned. Each provider is asked once per call, and its binding decides
    // whether values are new or shared.
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    // Six own-field setters follow in the order the providers were declared; if any get throws,
    // the fields after it stay unset.
    injectEquipmentStateService(instance, equipmentStateServiceProvider.get());
    injectOperationService(instance, operationServiceProvider.get());
    injectConfig(instance, configProvider.get());
    injectOperationInfo(instance, operationInfoProvider.get());
    injectPaymentUtil(instance, paymentUtilProvider.get());
    injectLoyaltyWashHelper(instance, loyaltyWashHelperProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; a null argument
   * is stored without complaint.
   */
  public static void injectEquipmentStateService(OperationActivity instance,
      EquipmentStateService equipmentStateService) {
    instance.equipmentStateService = equipmentStateService;
  }

  public static void injectOperationService(OperationActivity instance,
      OperationService operationService) {
    instance.operationService = operationService;
  }

  public static void injectConfig(OperationActivity instance, Configuration config) {
    instance.config = config;
  }

  public static void injectOperationInfo(OperationActivity instance,
      OperationInfoFeature operationInfo) {
    instance.operationInfo = operationInfo;
  }

  /**
   * Like the other setters, this simply overwrites whatever paymentUtil held before, so calling it
   * again replaces the earlier value.
   */
  public static void injectPaymentUtil(OperationActivity instance, OperationPaymentUtil paymentUtil) {
    instance.paymentUtil = paymentUtil;
  }

  /**
   * The loyalty-wash helper is the last field set by injectMembers.
   */
  public static void injectLoyaltyWashHelper(OperationActivity instance,
      LoyaltyWashHelper loyaltyWashHelper) {
    instance.loyaltyWashHelper = loyaltyWashHelper;
  }
}
