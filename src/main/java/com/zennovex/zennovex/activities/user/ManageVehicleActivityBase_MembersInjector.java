/*
 * Fills the injectable fields of a ManageVehicleActivityBase, or of any subclass instance passed
 * in, from seven providers captured at construction. injectMembers hands the four shared values to
 * BaseActivity_MembersInjector, then writes operatorGroupService, pref and paymentUtil through
 * this class's static setters, in that order. The static setters can also be called one by one to
 * set a single field with a value already in hand, without the providers.
 */
package com.zennovex.zennovex.activities.user;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.OperatorGroupService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.utils.Preferences;
import com.zennovex.zennovex.utils.VehiclePaymentUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseActivity fields, then the three ManageVehicleActivityBase fields.
 */
public final class ManageVehicleActivityBase_MembersInjector implements MembersInjector<ManageVehicleActivityBase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<OperatorGroupService> operatorGroupServiceProvider;

  private final Provider<Preferences> prefProvider;

  private final Provider<VehiclePaymentUtil> paymentUtilProvider;

  /**
   * Parameter order matters to callers: the first four providers go to the BaseActivity fields and
   * the last three to this type's fields.
   */
  public ManageVehicleActivityBase_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<Preferences> prefProvider, Provider<VehiclePaymentUtil> paymentUtilProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.operatorGroupServiceProvider = operatorGroupServiceProvider;
    this.prefProvider = prefProvider;
    this.paymentUtilProvider = paymentUtilProvider;
  }

  public static MembersInjector<ManageVehicleActivityBase> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<Preferences> prefProvider, Provider<VehiclePaymentUtil> paymentUtilProvider) {
    return new ManageVehicleActivityBase_MembersInjector(userServiceProvider, uiServiceProvider, appUpdateServiceProvider, configurationProvider, operatorGroupServiceProvider, prefProvider, paymentUtilProvider);
  }

  @Override
  public void injectMembers(ManageVehicleActivityBase instance) {
    // Base fields are written before the subclass ones, and each provider is queried once per
    // call, so an unscoped binding yields a separate object for every injected activity.
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    // Because the parameter type is the base class, a subclass instance gets only these three
    // fields and the BaseActivity ones from this injector; any fields a subclass adds are left
    // untouched here.
    injectOperatorGroupService(instance, operatorGroupServiceProvider.get());
    injectPref(instance, prefProvider.get());
    injectPaymentUtil(instance, paymentUtilProvider.get());
  }

  /**
   * Like the other setters, a direct assignment with no check, so a null argument is stored as
   * null.
   */
  public static void injectOperatorGroupService(ManageVehicleActivityBase instance,
      OperatorGroupService operatorGroupService) {
    instance.operatorGroupService = operatorGroupService;
  }

  public static void injectPref(ManageVehicleActivityBase instance, Preferences pref) {
    instance.pref = pref;
  }

  public static void injectPaymentUtil(ManageVehicleActivityBase instance,
      VehiclePaymentUtil paymentUtil) {
    instance.paymentUtil = paymentUtil;
  }
}
