/*
 * Fills an equipment-list fragment from four providers. The inherited userService and uiService go
 * through BaseFragment_MembersInjector's shared setters, and then config and the Picasso image
 * loader are set here. Building the injector calls no provider. Each injectMembers call fetches
 * each value once and assigns it directly.
 */
package com.zennovex.zennovex.fragments.equipment;

import com.squareup.picasso.Picasso;
import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.fragments.BaseFragment_MembersInjector;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseFragment fields, then config and picasso.
 */
public final class EquipmentListFragment_MembersInjector implements MembersInjector<EquipmentListFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Stores the four providers; resolution waits for injectMembers.
   */
  public EquipmentListFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider, Provider<Configuration> configProvider,
      Provider<Picasso> picassoProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.configProvider = configProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<EquipmentListFragment> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider, Provider<Configuration> configProvider,
      Provider<Picasso> picassoProvider) {
    return new EquipmentListFragment_MembersInjector(userServiceProvider, uiServiceProvider, configProvider, picassoProvider);
  }

  /**
   * Picasso is set last, so a failure from any earlier provider leaves the picasso field as it
   * was.
   */
  @Override
  public void injectMembers(EquipmentListFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    injectConfig(instance, configProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Public static, direct assignment, no null check.
   */
  public static void injectConfig(EquipmentListFragment instance, Configuration config) {
    instance.config = config;
  }

  /**
   * Sets the Picasso instance returned by the provider; this class neither creates nor configures
   * it.
   */
  public static void injectPicasso(EquipmentListFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
