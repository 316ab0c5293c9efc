/*
 * Fills a VehicleListEnhancedFragment's fields from five providers. injectMembers fetches one
 * instance per provider in a fixed order and passes each to a setter: the user and UI services
 * through BaseFragment_MembersInjector, then vm, textFormatter and config through this class's
 * static setters. Those setters write the fields directly, so they can also be used alone.
 */
package com.zennovex.zennovex.fragments.user;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.fragments.BaseFragment_MembersInjector;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;
import com.zennovex.zennovex.utils.TextFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseFragment fields, then vm, textFormatter and config.
 */
public final class VehicleListEnhancedFragment_MembersInjector implements MembersInjector<VehicleListEnhancedFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  /**
   * The view model comes from a provider like any other dependency, so whether each fragment gets
   * its own VehicleListEnhancedViewModel or a shared one is decided by that binding's scope.
   */
  private final Provider<VehicleListEnhancedViewModel> vmProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<Configuration> configProvider;

  /**
   * Stores the five providers without calling any of them.
   */
  public VehicleListEnhancedFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<VehicleListEnhancedViewModel> vmProvider,
      Provider<TextFormatter> textFormatterProvider, Provider<Configuration> configProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.vmProvider = vmProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<VehicleListEnhancedFragment> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<VehicleListEnhancedViewModel> vmProvider,
      Provider<TextFormatter> textFormatterProvider, Provider<Configuration> configProvider) {
    return new VehicleListEnhancedFragment_MembersInjector(userServiceProvider, uiServiceProvider, vmProvider, textFormatterProvider, configProvider);
  }

  @Override
  public void injectMembers(VehicleListEnhancedFragment instance) {
    // Order matters only on failure: a provider that throws leaves the fields after it unset while
    // those before it are already assigned.
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    injectVm(instance, vmProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
    injectConfig(instance, configProvider.get());
  }

  public static void injectVm(VehicleListEnhancedFragment instance,
      VehicleListEnhancedViewModel vm) {
    // Direct field assignment with no null check, which is why vm, textFormatter and config cannot
    // be private in the fragment.
    instance.vm = vm;
  }

  public static void injectTextFormatter(VehicleListEnhancedFragment instance,
      TextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }

  public static void injectConfig(VehicleListEnhancedFragment instance, Configuration config) {
    instance.config = config;
  }
}
