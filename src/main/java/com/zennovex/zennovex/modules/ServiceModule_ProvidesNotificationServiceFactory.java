/*
 * Builds the NotificationService by passing a NotificationServiceImpl, a
 * SubscriptionNotificationSource, a PaymentNotificationSource and a Configuration to the module's
 * provides method. create() stores the module and the four providers. get() draws one value from
 * each and hands them to the static providesNotificationService. That static method can also be
 * called directly with ready-made arguments, without going through the providers.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.notifications.PaymentNotificationSource;
import com.zennovex.zennovex.notifications.SubscriptionNotificationSource;
import com.zennovex.zennovex.services.NotificationService;
import com.zennovex.zennovex.services.NotificationServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesNotificationService(); get() asks the module on every
 * call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesNotificationServiceFactory implements Factory<NotificationService> {
  private final ServiceModule module;

  // Supplies the concrete implementation the module receives; the module decides which
  // NotificationService to return from it and the other inputs.
  private final Provider<NotificationServiceImpl> implProvider;

  private final Provider<SubscriptionNotificationSource> subscriptionSourceProvider;

  private final Provider<PaymentNotificationSource> paymentNotificationSourceProvider;

  private final Provider<Configuration> configurationProvider;

  public ServiceModule_ProvidesNotificationServiceFactory(ServiceModule module,
      Provider<NotificationServiceImpl> implProvider,
      Provider<SubscriptionNotificationSource> subscriptionSourceProvider,
      Provider<PaymentNotificationSource> paymentNotificationSourceProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.implProvider = implProvider;
    this.subscriptionSourceProvider = subscriptionSourceProvider;
    this.paymentNotificationSourceProvider = paymentNotificationSourceProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public NotificationService get() {
    // All four providers run on every call, in argument order, and whether each returns a shared
    // object depends on its own binding.
    return providesNotificationService(module, implProvider.get(), subscriptionSourceProvider.get(), paymentNotificationSourceProvider.get(), configurationProvider.get());
  }

  public static ServiceModule_ProvidesNotificationServiceFactory create(ServiceModule module,
      Provider<NotificationServiceImpl> implProvider,
      Provider<SubscriptionNotificationSource> subscriptionSourceProvider,
      Provider<PaymentNotificationSource> paymentNotificationSourceProvider,
      Provider<Configuration> configurationProvider) {
    return new ServiceModule_ProvidesNotificationServiceFactory(module, implProvider, subscriptionSourceProvider, paymentNotificationSourceProvider, configurationProvider);
  }

  public static NotificationService providesNotificationService(ServiceModule instance,
      NotificationServiceImpl impl, SubscriptionNotificationSource subscriptionSource,
      PaymentNotificationSource paymentNotificationSource, Configuration configuration) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationService(impl, subscriptionSource, paymentNotificationSource, configuration));
  }
}
