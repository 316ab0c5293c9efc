/*
 * Sets only the config field of a SignupTypeViewModel. injectMembers reads the stored
 * Configuration provider once per call and writes the value through injectConfig, replacing
 * whatever the field held before.
 */
package com.zennovex.zennovex.view_models.login;

import com.zennovex.zennovex.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupTypeViewModel_MembersInjector implements MembersInjector<SignupTypeViewModel> {
  private final Provider<Configuration> configProvider;

  public SignupTypeViewModel_MembersInjector(Provider<Configuration> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<SignupTypeViewModel> create(
      Provider<Configuration> configProvider) {
    return new SignupTypeViewModel_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(SignupTypeViewModel instance) {
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(SignupTypeViewModel instance, Configuration config) {
    // The field is assigned directly, so it must be accessible from this package.
    instance.config = config;
  }
}
