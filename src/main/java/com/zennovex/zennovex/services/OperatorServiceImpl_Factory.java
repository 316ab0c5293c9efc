/*
 * Supplies OperatorServiceImpl objects through Dagger's Factory interface, combining a
 * UserService, an OperatorGroupService and Preferences. The providers stay unresolved until get(),
 * which delegates to newInstance.
 */
package com.zennovex.zennovex.services;

import com.zennovex.zennovex.utils.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OperatorServiceImpl_Factory implements Factory<OperatorServiceImpl> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<OperatorGroupService> operatorGroupServiceProvider;

  private final Provider<Preferences> prefsProvider;

  public OperatorServiceImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<Preferences> prefsProvider) {
    this.userServiceProvider = userServiceProvider;
    this.operatorGroupServiceProvider = operatorGroupServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OperatorServiceImpl get() {
    // Each call re-reads all three providers. Whether the dependencies are shared between calls
    // depends on what the providers return, but the OperatorServiceImpl itself is new every time.
    return newInstance(userServiceProvider.get(), operatorGroupServiceProvider.get(), prefsProvider.get());
  }

  // Static counterpart of the constructor that returns a new factory wrapping the same three
  // providers.
  public static OperatorServiceImpl_Factory create(Provider<UserService> userServiceProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider,
      Provider<Preferences> prefsProvider) {
    return new OperatorServiceImpl_Factory(userServiceProvider, operatorGroupServiceProvider, prefsProvider);
  }

  public static OperatorServiceImpl newInstance(UserService userService,
      OperatorGroupService operatorGroupService, Preferences prefs) {
    return new OperatorServiceImpl(userService, operatorGroupService, prefs);
  }
}
