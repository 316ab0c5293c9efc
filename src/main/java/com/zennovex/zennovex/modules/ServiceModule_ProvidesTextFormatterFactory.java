/*
 * Produces the TextFormatter by giving a TextFormatterFactory, an Android Context and the
 * Configuration to the module's provides method, which builds the formatter from them. create()
 * stores the module and the three providers. get() resolves the providers in that order and passes
 * the results to the static providesTextFormatter.
 */
package com.zennovex.zennovex.modules;

import android.content.Context;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.utils.TextFormatter;
import com.zennovex.zennovex.utils.TextFormatterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesTextFormatter(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesTextFormatterFactory implements Factory<TextFormatter> {
  private final ServiceModule module;

  private final Provider<TextFormatterFactory> factoryProvider;

  // Supplies an android.content.Context; which context it yields depends on the binding behind
  // this provider.
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  public ServiceModule_ProvidesTextFormatterFactory(ServiceModule module,
      Provider<TextFormatterFactory> factoryProvider, Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TextFormatter get() {
    // All three providers are resolved on every call, so whether the factory, context and
    // configuration are shared objects depends on their own bindings.
    return providesTextFormatter(module, factoryProvider.get(), contextProvider.get(), configurationProvider.get());
  }

  public static ServiceModule_ProvidesTextFormatterFactory create(ServiceModule module,
      Provider<TextFormatterFactory> factoryProvider, Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    return new ServiceModule_ProvidesTextFormatterFactory(module, factoryProvider, contextProvider, configurationProvider);
  }

  public static TextFormatter providesTextFormatter(ServiceModule instance,
      TextFormatterFactory factory, Context context, Configuration configuration) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // formatter.
    return Preconditions.checkNotNullFromProvides(instance.providesTextFormatter(factory, context, configuration));
  }
}
