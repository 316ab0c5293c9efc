/*
 * Fills the injectable fields of an AlprRecognizerActivity from seven Dagger providers. The
 * constructor, or the static create factory, only stores the providers. injectMembers then takes
 * one value from each provider: it sets the four base-activity fields through
 * BaseActivity_MembersInjector, then the activity's own equipment service, config and recognizer
 * pool. Each static inject method can also be called alone to set a single field.
 */
package com.zennovex.zennovex.activities.equipment;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.activities.BaseActivity_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.EquipmentService;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import fi.brivevo.alpr.AlprRecognizerPool;

import javax.inject.Provider;

/**
 * Silences the inspection that would suggest narrowing the visibility of these public members.
 */
@SuppressWarnings("WeakerAccess")
public final class AlprRecognizerActivity_MembersInjector implements MembersInjector<AlprRecognizerActivity> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  /**
   * Passed to BaseActivity_MembersInjector.injectConfiguration; configProvider below has the same
   * type but fills the activity's own config field.
   */
  private final Provider<Configuration> configurationProvider;

  private final Provider<EquipmentService> equipmentServiceProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<AlprRecognizerPool> alprRecognizerProvider;

  /**
   * Stores the providers without calling them or checking for null, so a null provider only fails
   * when injectMembers calls get on it.
   */
  public AlprRecognizerActivity_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<EquipmentService> equipmentServiceProvider,
      Provider<Configuration> configProvider,
      Provider<AlprRecognizerPool> alprRecognizerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.configurationProvider = configurationProvider;
    this.equipmentServiceProvider = equipmentServiceProvider;
    this.configProvider = configProvider;
    this.alprRecognizerProvider = alprRecognizerProvider;
  }

  /**
   * Equivalent to the constructor. Arguments are positional, and two of them are
   * Provider<Configuration>, so swapping those two still compiles but puts each value into the
   * other field.
   */
  public static MembersInjector<AlprRecognizerActivity> create(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<EquipmentService> equipmentServiceProvider,
      Provider<Configuration> configProvider,
      Provider<AlprRecognizerPool> alprRecognizerProvider) {
    return new AlprRecognizerActivity_MembersInjector(
        userServiceProvider,
        uiServiceProvider,
        appUpdateServiceProvider,
        configurationProvider,
        equipmentServiceProvider,
        configProvider,
        alprRecognizerProvider);
  }

  @Override
  public void injectMembers(AlprRecognizerActivity instance) {
    // Base fields are set before subclass fields. Each get runs once per injectMembers call, and
    // the provider's binding decides whether it returns a fresh or a shared object.
    BaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivity_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectEquipmentService(instance, equipmentServiceProvider.get());
    injectConfig(instance, configProvider.get());
    injectAlprRecognizer(instance, alprRecognizerProvider.get());
  }

  public static void injectEquipmentService(AlprRecognizerActivity instance,
      EquipmentService equipmentService) {
    instance.equipmentService = equipmentService;
  }

  public static void injectConfig(AlprRecognizerActivity instance, Configuration config) {
    instance.config = config;
  }

  /**
   * Assigns the field directly with no null check, so the field must be visible from this package
   * and a null pool is stored as given.
   */
  public static void injectAlprRecognizer(AlprRecognizerActivity instance,
      AlprRecognizerPool alprRecognizer) {
    instance.alprRecognizer = alprRecognizer;
  }
}
