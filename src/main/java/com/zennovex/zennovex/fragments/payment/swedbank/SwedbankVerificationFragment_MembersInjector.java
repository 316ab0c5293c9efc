/*
 * Fills a verification fragment from three providers. The two BaseFragment fields are set through
 * BaseFragment_MembersInjector's static setters, and then vm is set by this class. Building the
 * injector resolves nothing. Each injectMembers call asks each provider once.
 */
package com.zennovex.zennovex.fragments.payment.swedbank;

import com.zennovex.zennovex.fragments.BaseFragment_MembersInjector;
import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseFragment fields, then vm.
 */
public final class SwedbankVerificationFragment_MembersInjector implements MembersInjector<SwedbankVerificationFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<SwedbankVerificationViewModel> vmProvider;

  /**
   * Stores the providers; none is asked for a value here.
   */
  public SwedbankVerificationFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<SwedbankVerificationViewModel> vmProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<SwedbankVerificationFragment> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<SwedbankVerificationViewModel> vmProvider) {
    return new SwedbankVerificationFragment_MembersInjector(userServiceProvider, uiServiceProvider, vmProvider);
  }

  /**
   * The base fields come before vm; if a provider throws, the fields after it are not set.
   */
  @Override
  public void injectMembers(SwedbankVerificationFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Plain public static field write; a null view model is accepted as is.
   */
  public static void injectVm(SwedbankVerificationFragment instance, SwedbankVerificationViewModel vm) {
    instance.vm = vm;
  }
}
