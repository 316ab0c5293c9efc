/*
 * Wraps one MoonbeamUIModule so the component can ask for a UIComponentService as a Factory. Both
 * get() and the static providesUIComponentService end in the module's own provider method.
 */
package com.zennovex.moonbeam;

import com.zennovex.zennovex.services.UIComponentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for MoonbeamUIModule.providesUIComponentService(); get() asks the module on every
 * call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoonbeamUIModule_ProvidesUIComponentServiceFactory implements Factory<UIComponentService> {
  private final MoonbeamUIModule module;

  public MoonbeamUIModule_ProvidesUIComponentServiceFactory(MoonbeamUIModule module) {
    this.module = module;
  }

  @Override
  public UIComponentService get() {
    return providesUIComponentService(module);
  }

  public static MoonbeamUIModule_ProvidesUIComponentServiceFactory create(MoonbeamUIModule module) {
    return new MoonbeamUIModule_ProvidesUIComponentServiceFactory(module);
  }

  // Preconditions.checkNotNullFromProvides throws NullPointerException if the module's method
  // returns null, so a null service never reaches an injected field.
  public static UIComponentService providesUIComponentService(MoonbeamUIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUIComponentService());
  }
}
