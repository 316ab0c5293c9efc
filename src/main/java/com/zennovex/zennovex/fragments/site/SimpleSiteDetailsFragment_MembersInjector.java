/*
 * Injects a SimpleSiteDetailsFragment. The two base fragment services go through
 * BaseFragment_MembersInjector, and the view model field vm is filled from vmProvider. When that
 * provider is SimpleSiteDetailsViewModel_Factory itself, each injection gets a newly built view
 * model rather than a shared one.
 */
package com.zennovex.zennovex.fragments.site;

import com.zennovex.zennovex.fragments.BaseFragment_MembersInjector;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleSiteDetailsFragment_MembersInjector
    implements MembersInjector<SimpleSiteDetailsFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<SimpleSiteDetailsViewModel> vmProvider;

  public SimpleSiteDetailsFragment_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<SimpleSiteDetailsViewModel> vmProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<SimpleSiteDetailsFragment> create(
      Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<SimpleSiteDetailsViewModel> vmProvider) {
    return new SimpleSiteDetailsFragment_MembersInjector(
        userServiceProvider, uiServiceProvider, vmProvider);
  }

  /**
   * Replaces vm on every call, so injecting the same fragment twice leaves it holding the second
   * view model.
   */
  @Override
  public void injectMembers(SimpleSiteDetailsFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    instance.vm = vmProvider.get();
  }

  /**
   * Sets only vm and leaves the base services as they were, without consulting vmProvider.
   */
  public static void injectVm(
      SimpleSiteDetailsFragment instance, SimpleSiteDetailsViewModel vm) {
    instance.vm = vm;
  }
}
