/*
 * Fills a fragment's userService and uiService fields from two providers. The constructor and
 * create only store the providers, so nothing is resolved until injectMembers runs. Each call to
 * injectMembers asks each provider once and passes the value to a public static setter, and the
 * subclass injectors below call those same setters for their inherited fields.
 */
package com.zennovex.zennovex.fragments;

import com.zennovex.zennovex.services.UIComponentService;
import com.zennovex.zennovex.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the two fields every fragment gets from BaseFragment.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UIComponentService> uiServiceProvider;

  /**
   * Stores the providers without calling them, so building the injector resolves no dependency.
   */
  public BaseFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.uiServiceProvider = uiServiceProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<UserService> userServiceProvider,
      Provider<UIComponentService> uiServiceProvider) {
    return new BaseFragment_MembersInjector(userServiceProvider, uiServiceProvider);
  }

  /**
   * The user service is fetched and set before the UI service; if a provider's get throws, the
   * fields after it keep their earlier values.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectUserService(instance, userServiceProvider.get());
    injectUiService(instance, uiServiceProvider.get());
  }

  /**
   * Public and static so injectors in other packages can set this field, because the assignment
   * itself runs here in BaseFragment's package; a null service is stored as given, and a null
   * instance throws NullPointerException.
   */
  public static void injectUserService(BaseFragment instance, UserService userService) {
    instance.userService = userService;
  }

  /**
   * Same rules as injectUserService: no null check on the value, and callers outside this class
   * use it to set the inherited field.
   */
  public static void injectUiService(BaseFragment instance, UIComponentService uiService) {
    instance.uiService = uiService;
  }
}
