/*
 * Builds SimpleSiteDetailsViewModel objects with the no-argument constructor, and get and
 * newInstance return a new one on each call. create hands out one shared factory held in
 * InstanceHolder, which the JVM initializes on its first access.
 */
package com.zennovex.zennovex.fragments.site;

import dagger.internal.Factory;

public final class SimpleSiteDetailsViewModel_Factory
    implements Factory<SimpleSiteDetailsViewModel> {
  @Override
  public SimpleSiteDetailsViewModel get() {
    return newInstance();
  }

  public static SimpleSiteDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleSiteDetailsViewModel newInstance() {
    return new SimpleSiteDetailsViewModel();
  }

  private static final class InstanceHolder {
    private static final SimpleSiteDetailsViewModel_Factory INSTANCE =
        new SimpleSiteDetailsViewModel_Factory();
  }
}
