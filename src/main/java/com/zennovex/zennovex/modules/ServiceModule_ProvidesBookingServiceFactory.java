/*
 * Gives Dagger a BookingService: get() draws a BookingServiceImpl from implProvider and lets
 * ServiceModule.providesBookingService decide what is returned, which must be non-null.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.services.BookingService;
import com.zennovex.zennovex.services.BookingServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesBookingService(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesBookingServiceFactory implements Factory<BookingService> {
  private final ServiceModule module;

  private final Provider<BookingServiceImpl> implProvider;

  public ServiceModule_ProvidesBookingServiceFactory(ServiceModule module,
      Provider<BookingServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BookingService get() {
    // Each call asks the provider again; whether that yields a new impl depends on how the
    // provider is bound, not on this class.
    return providesBookingService(module, implProvider.get());
  }

  // Static twin of the constructor; it stores the same two references and resolves nothing.
  public static ServiceModule_ProvidesBookingServiceFactory create(ServiceModule module,
      Provider<BookingServiceImpl> implProvider) {
    return new ServiceModule_ProvidesBookingServiceFactory(module, implProvider);
  }

  public static BookingService providesBookingService(ServiceModule instance,
      BookingServiceImpl impl) {
    // NullPointerException from checkNotNullFromProvides when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBookingService(impl));
  }
}
