/*
 * Fills a payment-instrument fragment from three providers. The fields inherited from BaseFragment
 * are set through BaseFragment_MembersInjector, and then the fragment's vm field is set here.
 * Building the injector only stores the providers. Each injectMembers call asks each provider
 * once, in field order.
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
public final class SwedbankSelectPaymentInstrumentFragment_MembersInjector implements MembersInjector<SwedbankSelectPaymentInstrumentFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  private final Provider<SwedbankSelectPaymentInstrumentViewModel> vmProvider;

  /**
   * Keeps the providers without calling them.
   */
  public SwedbankSelectPaymentInstrumentFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<SwedbankSelectPaymentInstrumentViewModel> vmProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<SwedbankSelectPaymentInstrumentFragment> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider,
      Provider<SwedbankSelectPaymentInstrumentViewModel> vmProvider) {
    return new SwedbankSelectPaymentInstrumentFragment_MembersInjector(userServiceProvider, uiServiceProvider, vmProvider);
  }

  /**
   * vm is set last, after the base fields, so a throwing view-model provider still leaves
   * userService and uiService set.
   */
  @Override
  public void injectMembers(SwedbankSelectPaymentInstrumentFragment instance) {
    BaseFragment_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseFragment_MembersInjector.injectUiService(instance, uiServiceProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Public and static so code outside this class can set the view model directly; whether the
   * object is fresh or shared depends only on vmProvider, and a null is stored unchanged.
   */
  public static void injectVm(SwedbankSelectPaymentInstrumentFragment instance, SwedbankSelectPaymentInstrumentViewModel vm) {
    instance.vm = vm;
  }
}
