/*
 * Builds a ChatService from four dependencies, an Application, a CustomerApi, a UserService and a
 * Configuration, each drawn from its own provider and passed to ServiceModule.providesChatService.
 * get() resolves them in that order because Java evaluates arguments left to right, and the static
 * method null-checks what the module returns.
 */
package com.zennovex.zennovex.modules;

import android.app.Application;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.apis.CustomerApi;
import com.zennovex.zennovex.services.ChatService;
import com.zennovex.zennovex.services.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesChatService(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesChatServiceFactory implements Factory<ChatService> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  private final Provider<CustomerApi> customerApiProvider;

  // Typed as the UserService interface, not UserServiceImpl, so it resolves through whatever the
  // component binds UserService to.
  private final Provider<UserService> userServiceProvider;

  private final Provider<Configuration> configurationProvider;

  public ServiceModule_ProvidesChatServiceFactory(ServiceModule module,
      Provider<Application> appProvider, Provider<CustomerApi> customerApiProvider,
      Provider<UserService> userServiceProvider, Provider<Configuration> configurationProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.customerApiProvider = customerApiProvider;
    this.userServiceProvider = userServiceProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ChatService get() {
    // If one provider throws, the ones after it are not asked and the module is not called; for
    // example, a failure in customerApiProvider leaves userServiceProvider and
    // configurationProvider untouched.
    return providesChatService(module, appProvider.get(), customerApiProvider.get(), userServiceProvider.get(), configurationProvider.get());
  }

  public static ServiceModule_ProvidesChatServiceFactory create(ServiceModule module,
      Provider<Application> appProvider, Provider<CustomerApi> customerApiProvider,
      Provider<UserService> userServiceProvider, Provider<Configuration> configurationProvider) {
    return new ServiceModule_ProvidesChatServiceFactory(module, appProvider, customerApiProvider, userServiceProvider, configurationProvider);
  }

  public static ChatService providesChatService(ServiceModule instance, Application app,
      CustomerApi customerApi, UserService userService, Configuration configuration) {
    // Throws NullPointerException on a null ChatService.
    return Preconditions.checkNotNullFromProvides(instance.providesChatService(app, customerApi, userService, configuration));
  }
}
