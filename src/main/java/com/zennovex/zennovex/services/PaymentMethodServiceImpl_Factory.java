/*
 * Produces PaymentMethodServiceImpl instances through Dagger's Factory interface from five
 * dependencies: Configuration, OperatorGroupService, UserService, PaymentApi and SocketIOService.
 * The constructor only stores the providers. get() resolves all five in order and passes them to
 * newInstance, which forwards them by position to the PaymentMethodServiceImpl constructor.
 */
package com.zennovex.zennovex.services;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.apis.PaymentApi;
import com.zennovex.zennovex.services.equipment_state_service.socket.SocketIOService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodServiceImpl_Factory implements Factory<PaymentMethodServiceImpl> {
  private final Provider<Configuration> configProvider;

  private final Provider<OperatorGroupService> ogServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<SocketIOService> socketIOServiceProvider;

  public PaymentMethodServiceImpl_Factory(Provider<Configuration> configProvider,
      Provider<OperatorGroupService> ogServiceProvider,
      Provider<UserService> userServiceProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<SocketIOService> socketIOServiceProvider) {
    this.configProvider = configProvider;
    this.ogServiceProvider = ogServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.socketIOServiceProvider = socketIOServiceProvider;
  }

  @Override
  public PaymentMethodServiceImpl get() {
    // The argument order here must match newInstance's parameter list. All five types differ, so
    // type checking catches any reordered argument.
    return newInstance(configProvider.get(), ogServiceProvider.get(), userServiceProvider.get(), paymentApiProvider.get(), socketIOServiceProvider.get());
  }

  public static PaymentMethodServiceImpl_Factory create(Provider<Configuration> configProvider,
      Provider<OperatorGroupService> ogServiceProvider,
      Provider<UserService> userServiceProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<SocketIOService> socketIOServiceProvider) {
    return new PaymentMethodServiceImpl_Factory(configProvider, ogServiceProvider, userServiceProvider, paymentApiProvider, socketIOServiceProvider);
  }

  // The fields, the constructor, create, get() and this method each repeat the same five
  // dependencies in the same order, so a change to PaymentMethodServiceImpl's constructor must be
  // carried into all of them together.
  public static PaymentMethodServiceImpl newInstance(Configuration config,
      OperatorGroupService ogService, UserService userService, PaymentApi paymentApi,
      SocketIOService socketIOService) {
    return new PaymentMethodServiceImpl(config, ogService, userService, paymentApi, socketIOService);
  }
}
