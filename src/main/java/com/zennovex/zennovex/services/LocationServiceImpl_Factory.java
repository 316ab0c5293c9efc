/*
 * Builds LocationServiceImpl objects, which need no dependencies, for the Dagger graph.
 */
package com.zennovex.zennovex.services;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationServiceImpl_Factory implements Factory<LocationServiceImpl> {
  @Override
  public LocationServiceImpl get() {
    return newInstance();
  }

  public static LocationServiceImpl_Factory create() {
    // Returns one shared factory, created lazily when InstanceHolder is first loaded; get still
    // builds a new service on every call.
    return InstanceHolder.INSTANCE;
  }

  public static LocationServiceImpl newInstance() {
    return new LocationServiceImpl();
  }

  private static final class InstanceHolder {
    private static final LocationServiceImpl_Factory INSTANCE = new LocationServiceImpl_Factory();
  }
}
