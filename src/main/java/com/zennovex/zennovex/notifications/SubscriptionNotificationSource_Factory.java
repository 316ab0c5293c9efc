/*
 * Builds SubscriptionNotificationSource objects by calling its constructor with a VehicleService
 * taken from the held provider. create() wraps the provider in a factory. get() resolves the
 * service and delegates to newInstance(), which calls the constructor directly and also accepts a
 * service obtained elsewhere.
 */
package com.zennovex.zennovex.notifications;

import com.zennovex.zennovex.services.VehicleService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SubscriptionNotificationSource; unscoped, so every get() builds a new source.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionNotificationSource_Factory implements Factory<SubscriptionNotificationSource> {
  private final Provider<VehicleService> vehicleServiceProvider;

  public SubscriptionNotificationSource_Factory(Provider<VehicleService> vehicleServiceProvider) {
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  @Override
  public SubscriptionNotificationSource get() {
    // The vehicle service provider is asked again for every new source.
    return newInstance(vehicleServiceProvider.get());
  }

  public static SubscriptionNotificationSource_Factory create(Provider<VehicleService> vehicleServiceProvider) {
    return new SubscriptionNotificationSource_Factory(vehicleServiceProvider);
  }

  public static SubscriptionNotificationSource newInstance(VehicleService vehicleService) {
    return new SubscriptionNotificationSource(vehicleService);
  }
}
