/*
 * Supplies ZennovexReactNativePackage through its no-argument constructor. create() returns one
 * shared factory because the factory has no state. Each get() or newInstance() still constructs a
 * new package.
 */
package com.zennovex.zennovex.react_native;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZennovexReactNativePackage_Factory implements Factory<ZennovexReactNativePackage> {
  @Override
  public ZennovexReactNativePackage get() {
    return newInstance();
  }

  public static ZennovexReactNativePackage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZennovexReactNativePackage newInstance() {
    return new ZennovexReactNativePackage();
  }

  // The holder class is initialized on first use of create(), giving a single factory without
  // explicit locking.
  private static final class InstanceHolder {
    private static final ZennovexReactNativePackage_Factory INSTANCE = new ZennovexReactNativePackage_Factory();
  }
}
