/*
 * Fills the injected fields of a ReactNativeApplicationBase. The injector holds only the four
 * providers and keeps no other state. injectMembers() takes a value from each provider at the time
 * of the call. It writes the three fields declared on ZennovexApplicationBase before the React
 * Native package field.
 */
package com.zennovex.zennovex.react_native;

import com.zennovex.zennovex.CurrentConfiguration;
import com.zennovex.zennovex.application.ZennovexApplicationBase_MembersInjector;
import com.zennovex.zennovex.services.AppUpdateService;
import com.zennovex.zennovex.services.equipment_state_service.socket.SocketIOService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ZennovexApplicationBase fields, then soPackage, on the React Native application.
 */
public final class ReactNativeApplicationBase_MembersInjector implements MembersInjector<ReactNativeApplicationBase> {
  private final Provider<CurrentConfiguration> currentConfigurationProvider;

  private final Provider<SocketIOService> socketIOServiceProvider;

  private final Provider<AppUpdateService> appUpdateServiceProvider;

  private final Provider<ZennovexReactNativePackage> soPackageProvider;

  public ReactNativeApplicationBase_MembersInjector(Provider<CurrentConfiguration> currentConfigurationProvider,
      Provider<SocketIOService> socketIOServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<ZennovexReactNativePackage> soPackageProvider) {
    this.currentConfigurationProvider = currentConfigurationProvider;
    this.socketIOServiceProvider = socketIOServiceProvider;
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.soPackageProvider = soPackageProvider;
  }

  public static MembersInjector<ReactNativeApplicationBase> create(Provider<CurrentConfiguration> currentConfigurationProvider,
      Provider<SocketIOService> socketIOServiceProvider,
      Provider<AppUpdateService> appUpdateServiceProvider,
      Provider<ZennovexReactNativePackage> soPackageProvider) {
    return new ReactNativeApplicationBase_MembersInjector(currentConfigurationProvider, socketIOServiceProvider, appUpdateServiceProvider, soPackageProvider);
  }

  @Override
  public void injectMembers(ReactNativeApplicationBase instance) {
    // Uses the static helpers of ZennovexApplicationBase_MembersInjector to set the fields
    // declared on the parent class.
    ZennovexApplicationBase_MembersInjector.injectCurrentConfiguration(instance, currentConfigurationProvider.get());
    ZennovexApplicationBase_MembersInjector.injectSocketIOService(instance, socketIOServiceProvider.get());
    ZennovexApplicationBase_MembersInjector.injectAppUpdateService(instance, appUpdateServiceProvider.get());
    // ZennovexReactNativePackage is annotated @Singleton, so within a component of that scope this
    // provider returns the same package that other injection points receive. That is the instance
    // whose getBridges() they read.
    injectSoPackage(instance, soPackageProvider.get());
  }

  public static void injectSoPackage(ReactNativeApplicationBase instance,
      ZennovexReactNativePackage soPackage) {
    // The field is assigned directly, so soPackage must be visible from this package rather than
    // private.
    instance.soPackage = soPackage;
  }
}
