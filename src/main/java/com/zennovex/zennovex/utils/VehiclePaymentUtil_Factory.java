/*
 * Supplies VehiclePaymentUtil objects for Dagger through a held Configuration provider that get()
 * resolves on every call.
 */
package com.zennovex.zennovex.utils;

import com.zennovex.zennovex.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclePaymentUtil_Factory implements Factory<VehiclePaymentUtil> {
  private final Provider<Configuration> configurationProvider;

  public VehiclePaymentUtil_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public VehiclePaymentUtil get() {
    // Hands the resolved configuration to newInstance, so each call returns a separate
    // VehiclePaymentUtil and nothing is cached here.
    return newInstance(configurationProvider.get());
  }

  public static VehiclePaymentUtil_Factory create(Provider<Configuration> configurationProvider) {
    return new VehiclePaymentUtil_Factory(configurationProvider);
  }

  public static VehiclePaymentUtil newInstance(Configuration configuration) {
    return new VehiclePaymentUtil(configuration);
  }
}
