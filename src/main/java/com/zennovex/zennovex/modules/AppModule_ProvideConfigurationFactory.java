/*
 * Binds Configuration to whatever the module chooses: get() resolves a CurrentConfiguration from
 * configurationProvider and passes it to AppModule.provideConfiguration, whose non-null result is
 * returned as the Configuration.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.CurrentConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideConfiguration(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideConfigurationFactory implements Factory<Configuration> {
  private final AppModule module;

  // Supplies the argument for provideConfiguration; it is queried once per get(), before the
  // module runs.
  private final Provider<CurrentConfiguration> configurationProvider;

  public AppModule_ProvideConfigurationFactory(AppModule module,
      Provider<CurrentConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Configuration get() {
    return provideConfiguration(module, configurationProvider.get());
  }

  public static AppModule_ProvideConfigurationFactory create(AppModule module,
      Provider<CurrentConfiguration> configurationProvider) {
    return new AppModule_ProvideConfigurationFactory(module, configurationProvider);
  }

  public static Configuration provideConfiguration(AppModule instance,
      CurrentConfiguration configuration) {
    // A null from the module throws NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguration(configuration));
  }
}
