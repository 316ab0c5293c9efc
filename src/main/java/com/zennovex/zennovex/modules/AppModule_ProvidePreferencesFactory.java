/*
 * Supplies Preferences by taking a PersistentPreferences from preferencesProvider and passing it
 * to AppModule.providePreferences; anyone asking for Preferences gets what that method returns,
 * after a null check.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.utils.PersistentPreferences;
import com.zennovex.zennovex.utils.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.providePreferences(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final AppModule module;

  // Asked only inside get(), so no PersistentPreferences is requested when the factory is built.
  private final Provider<PersistentPreferences> preferencesProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module,
      Provider<PersistentPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preferences get() {
    return providePreferences(module, preferencesProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<PersistentPreferences> preferencesProvider) {
    return new AppModule_ProvidePreferencesFactory(module, preferencesProvider);
  }

  public static Preferences providePreferences(AppModule instance,
      PersistentPreferences preferences) {
    // Throws NullPointerException when the module returns null; there is no fallback value.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(preferences));
  }
}
