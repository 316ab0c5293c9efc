/*
 * Supplies TextFormatterFactory objects for Dagger. It has no dependencies, so it holds no
 * providers.
 */
package com.zennovex.zennovex.utils;

import dagger.internal.Factory;

public final class TextFormatterFactory_Factory implements Factory<TextFormatterFactory> {
  @Override
  public TextFormatterFactory get() {
    return newInstance();
  }

  public static TextFormatterFactory_Factory create() {
    // Returns one shared factory, built lazily when the holder class is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static TextFormatterFactory newInstance() {
    return new TextFormatterFactory();
  }

  private static final class InstanceHolder {
    private static final TextFormatterFactory_Factory INSTANCE = new TextFormatterFactory_Factory();
  }
}
