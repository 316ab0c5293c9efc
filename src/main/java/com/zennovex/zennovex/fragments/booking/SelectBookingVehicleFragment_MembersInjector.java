/*
 * Fills a vehicle-selection fragment from three providers. The inherited userService and uiService
 * are set through BaseFragment_MembersInjector's static setters, and vehicleService is set here.
 * The providers are only stored when the injector is built. Each injectMembers call asks each
 * provider once, in field order.
 */
package com.zennovex.zennovex.fragments.booking;

import com.zennovex.zennovex.fragments.BaseFragment_MembersInjector;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.services.VehicleService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseFragment fields, then vehicleService.
 */
public final class SelectBookingVehicleFragment_MembersInjector implements MembersInjector<SelectBookingVehicleFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  /**
   * Stores the providers unresolved; the first get happens in injectMembers.
   */
  public SelectBookingVehicleFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  public static MembersInjector<SelectBookingVehicleFragment> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    return new SelectBookingVehicleFragment_MembersInjector(userServiceProvider, uiServiceProvider, vehicleServiceProvider);
  }

  /**
   * The base fields are set before vehicleService, so if the vehicle provider throws, the two base
   * fields are already set.
   */
  @Override
  public void injectMembers(SelectBookingVehicleFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    injectVehicleService(instance, vehicleServiceProvider.get());
  }

  /**
   * Public and static so callers outside this class can set the field directly; a null service is
   * assigned as is.
   */
  public static void injectVehicleService(SelectBookingVehicleFragment instance,
      VehicleService vehicleService) {
    instance.vehicleService = vehicleService;
  }
}
