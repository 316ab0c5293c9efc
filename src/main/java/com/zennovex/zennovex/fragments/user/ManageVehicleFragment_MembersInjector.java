/*
 * Fills the dependency fields of a ManageVehicleFragment from six providers handed in through
 * create() or the constructor. injectMembers asks each provider for one instance, in a fixed
 * order, and passes it to a setter: the two BaseFragment_MembersInjector setters run first, then
 * this class's four static setters. The static setters can also be called on their own to set a
 * single field without building an injector. No state is kept beyond the six final provider
 * references, so one injector can fill any number of fragments.
 */
package com.zennovex.zennovex.fragments.user;

import com.zennovex.zennovex.ResourceConfiguration;
import com.zennovex.zennovex.fragments.BaseFragment_MembersInjector;
import com.zennovex.zennovex.services.OperatorGroupService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.utils.Preferences;
import com.zennovex.zennovex.utils.VehiclePaymentUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseFragment fields, then the four ManageVehicleFragment fields; configuration is typed
 * ResourceConfiguration here, not Configuration.
 */
public final class ManageVehicleFragment_MembersInjector implements MembersInjector<ManageVehicleFragment> {
  /**
   * Providers are held rather than instances, so every injectMembers call asks them again; whether
   * that returns a shared object or a new one depends on how each binding is scoped.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<OperatorGroupService> operatorGroupServiceProvider;

  private final Provider<ResourceConfiguration> configurationProvider;

  private final Provider<Preferences> prefProvider;

  private final Provider<VehiclePaymentUtil> paymentUtilProvider;

  /**
   * Only stores the providers; none is called here, and no argument is checked for null, so a null
   * provider fails later, inside injectMembers.
   */
  public ManageVehicleFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<ResourceConfiguration> configurationProvider, Provider<Preferences> prefProvider,
      Provider<VehiclePaymentUtil> paymentUtilProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.operatorGroupServiceProvider = operatorGroupServiceProvider;
    this.configurationProvider = configurationProvider;
    this.prefProvider = prefProvider;
    this.paymentUtilProvider = paymentUtilProvider;
  }

  /**
   * Same result as the constructor, with the arguments in the same order.
   */
  public static MembersInjector<ManageVehicleFragment> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<ResourceConfiguration> configurationProvider, Provider<Preferences> prefProvider,
      Provider<VehiclePaymentUtil> paymentUtilProvider) {
    return new ManageVehicleFragment_MembersInjector(userServiceProvider, uiServiceProvider, operatorGroupServiceProvider, configurationProvider, prefProvider, paymentUtilProvider);
  }

  @Override
  public void injectMembers(ManageVehicleFragment instance) {
    // Each get() runs just before its setter, base-class fields first; if a provider throws
    // partway, the fields set by earlier lines keep their new values and the later fields keep
    // whatever they held before.
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    injectOperatorGroupService(instance, operatorGroupServiceProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectPref(instance, prefProvider.get());
    injectPaymentUtil(instance, paymentUtilProvider.get());
  }

  public static void injectOperatorGroupService(ManageVehicleFragment instance,
      OperatorGroupService operatorGroupService) {
    // A plain field write with no null check; because it assigns the field directly, the field in
    // ManageVehicleFragment cannot be private.
    instance.operatorGroupService = operatorGroupService;
  }

  public static void injectConfiguration(ManageVehicleFragment instance,
      ResourceConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectPref(ManageVehicleFragment instance, Preferences pref) {
    instance.pref = pref;
  }

  public static void injectPaymentUtil(ManageVehicleFragment instance,
      VehiclePaymentUtil paymentUtil) {
    instance.paymentUtil = paymentUtil;
  }
}
