/*
 * Gives Dagger an AlprRecognizerPool by calling AppModule.provideAlprRecognizer, which takes no
 * inputs, so the factory holds only the module.
 */
package com.zennovex.zennovex.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.brivevo.alpr.AlprRecognizerPool;

/**
 * Dagger factory for AppModule.provideAlprRecognizer(); get() asks the module on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAlprRecognizerFactory implements Factory<AlprRecognizerPool> {
  private final AppModule module;

  public AppModule_ProvideAlprRecognizerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AlprRecognizerPool get() {
    // This class keeps no pool, so whether callers share one instance is decided by the module
    // method or by scoping in the component.
    return provideAlprRecognizer(module);
  }

  public static AppModule_ProvideAlprRecognizerFactory create(AppModule module) {
    return new AppModule_ProvideAlprRecognizerFactory(module);
  }

  public static AlprRecognizerPool provideAlprRecognizer(AppModule instance) {
    // A null pool from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAlprRecognizer());
  }
}
