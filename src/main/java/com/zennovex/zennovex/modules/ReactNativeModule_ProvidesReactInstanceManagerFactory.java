/*
 * Supplies a ReactInstanceManager from ReactNativeModule.providesReactInstanceManager; that call
 * takes no arguments, so the factory needs nothing but the module.
 */
package com.zennovex.zennovex.modules;

import com.facebook.react.ReactInstanceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ReactNativeModule.providesReactInstanceManager(); get() asks the module on
 * every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReactNativeModule_ProvidesReactInstanceManagerFactory implements Factory<ReactInstanceManager> {
  private final ReactNativeModule module;

  public ReactNativeModule_ProvidesReactInstanceManagerFactory(ReactNativeModule module) {
    this.module = module;
  }

  @Override
  public ReactInstanceManager get() {
    // This class keeps no manager, so sharing one instance across injections has to come from the
    // module itself or from scoping in the component.
    return providesReactInstanceManager(module);
  }

  public static ReactNativeModule_ProvidesReactInstanceManagerFactory create(ReactNativeModule module) {
    return new ReactNativeModule_ProvidesReactInstanceManagerFactory(module);
  }

  public static ReactInstanceManager providesReactInstanceManager(ReactNativeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesReactInstanceManager());
  }
}
