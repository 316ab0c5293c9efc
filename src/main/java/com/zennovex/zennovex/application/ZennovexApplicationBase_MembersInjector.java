/*
 * Dagger members injector that writes the three injectable fields of ZennovexApplicationBase from
 * providers. injectMembers pulls one value from each provider on every call, in the order
 * configuration, socket service, update service, and hands each value to a static setter. The
 * static setters can also be called on their own to assign a single field directly.
 */
package com.zennovex.zennovex.application;

import com.zennovex.zennovex.CurrentConfiguration;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.equipment_state_service.socket.SocketIOService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZennovexApplicationBase_MembersInjector implements MembersInjector<ZennovexApplicationBase> {
  private final Provider<CurrentConfiguration> currentConfigurationProvider;

  private final Provider<SocketIOService> socketIOServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  /**
   * The providers are only stored here; no value is fetched until injectMembers runs.
   */
  public ZennovexApplicationBase_MembersInjector(
      Provider<CurrentConfiguration> currentConfigurationProvider,
      Provider<SocketIOService> socketIOServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider) {
    this.currentConfigurationProvider = currentConfigurationProvider;
    this.socketIOServiceProvider = socketIOServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
  }

  /**
   * Static factory that calls the constructor with the same three providers.
   */
  public static MembersInjector<ZennovexApplicationBase> create(
      Provider<CurrentConfiguration> currentConfigurationProvider,
      Provider<SocketIOService> socketIOServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider) {
    return new ZennovexApplicationBase_MembersInjector(currentConfigurationProvider, socketIOServiceProvider, appUpdateServiceProvider);
  }

  @Override
  public void injectMembers(ZennovexApplicationBase instance) {
    injectCurrentConfiguration(instance, currentConfigurationProvider.get());
    injectSocketIOService(instance, socketIOServiceProvider.get());
    injectAppUpdateService(instance, appUpdateServiceProvider.get());
  }

  /**
   * The direct field write needs package access, so this class must stay in the same package as
   * ZennovexApplicationBase; a null argument is stored as is.
   */
  public static void injectCurrentConfiguration(ZennovexApplicationBase instance,
      CurrentConfiguration currentConfiguration) {
    instance.currentConfiguration = currentConfiguration;
  }

  public static void injectSocketIOService(ZennovexApplicationBase instance,
      SocketIOService socketIOService) {
    instance.socketIOService = socketIOService;
  }

  public static void injectAppUpdateService(ZennovexApplicationBase instance,
      AppUpdateService appUpdateService) {
    instance.appUpdateService = appUpdateService;
  }
}
