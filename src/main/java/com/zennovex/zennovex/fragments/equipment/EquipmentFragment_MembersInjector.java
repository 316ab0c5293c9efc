/*
 * Fills an equipment fragment from seven providers. The two fields inherited from BaseFragment are
 * set through BaseFragment_MembersInjector's static setters. Then this class sets config, pref,
 * equipmentStateService, operationService and vehicleService, in that order. The constructor and
 * create only keep the providers, so no dependency is resolved until injectMembers runs. Each call
 * to injectMembers asks every provider exactly once. The constructor's parameter order must match
 * the field order that create passes along, because several parameters differ only by type.
 */
package com.zennovex.zennovex.fragments.equipment;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.fragments.BaseFragment_MembersInjector;
import com.zennovex.zennovex.services.OperationService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.services.VehicleService;
import com.zennovex.zennovex.services.equipment_state_service.socket.EquipmentStateService;
import com.zennovex.zennovex.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseFragment fields, then the five EquipmentFragment fields.
 */
public final class EquipmentFragment_MembersInjector implements MembersInjector<EquipmentFragment> {
  /**
   * Provider for the field set through BaseFragment_MembersInjector.injectUserService, not through
   * a setter in this class.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  /**
   * First of the five providers whose values land in fields declared on the equipment fragment
   * itself.
   */
  private final Provider<Configuration> configProvider;

  private final Provider<Preferences> prefProvider;

  /**
   * Provider for the equipment-state field; each injectMembers call asks it once, and whether the
   * fragment shares an instance with others depends only on what it returns.
   */
  private final Provider<EquipmentStateService> equipmentStateServiceProvider;

  private final Provider<OperationService> operationServiceProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  /**
   * Assigns each provider to its field one to one and calls none of them.
   */
  public EquipmentFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider, Provider<Configuration> configProvider,
      Provider<Preferences> prefProvider,
      Provider<EquipmentStateService> equipmentStateServiceProvider,
      Provider<OperationService> operationServiceProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.configProvider = configProvider;
    this.prefProvider = prefProvider;
    this.equipmentStateServiceProvider = equipmentStateServiceProvider;
    this.operationServiceProvider = operationServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  /**
   * Static factory with the same seven parameters in the same order; it only forwards them to the
   * constructor.
   */
  public static MembersInjector<EquipmentFragment> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider, Provider<Configuration> configProvider,
      Provider<Preferences> prefProvider,
      Provider<EquipmentStateService> equipmentStateServiceProvider,
      Provider<OperationService> operationServiceProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    return new EquipmentFragment_MembersInjector(userServiceProvider, uiServiceProvider, configProvider, prefProvider, equipmentStateServiceProvider, operationServiceProvider, vehicleServiceProvider);
  }

  /**
   * The seven fields are set one at a time in a fixed order, base fields first. If any provider's
   * get throws, the fields before it are already set and the rest keep their previous values, so a
   * half-injected fragment is possible.
   */
  @Override
  public void injectMembers(EquipmentFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    injectConfig(instance, configProvider.get());
    injectPref(instance, prefProvider.get());
    injectEquipmentStateService(instance, equipmentStateServiceProvider.get());
    injectOperationService(instance, operationServiceProvider.get());
    injectVehicleService(instance, vehicleServiceProvider.get());
  }

  /**
   * Like every setter below, this is public and static, writes the field directly and stores a
   * null value unchanged; a null instance throws NullPointerException.
   */
  public static void injectConfig(EquipmentFragment instance, Configuration config) {
    instance.config = config;
  }

  public static void injectPref(EquipmentFragment instance, Preferences pref) {
    instance.pref = pref;
  }

  /**
   * Only writes the field; no connection or subscription is started here.
   */
  public static void injectEquipmentStateService(EquipmentFragment instance,
      EquipmentStateService equipmentStateService) {
    instance.equipmentStateService = equipmentStateService;
  }

  public static void injectOperationService(EquipmentFragment instance,
      OperationService operationService) {
    instance.operationService = operationService;
  }

  /**
   * Sets the last field of the sequence, so it is assigned only if the six providers before it
   * returned without throwing.
   */
  public static void injectVehicleService(EquipmentFragment instance,
      VehicleService vehicleService) {
    instance.vehicleService = vehicleService;
  }
}
