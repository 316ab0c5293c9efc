/*
 * Supplies new NotificationViewModelFactory objects to the Dagger graph. It needs no dependencies,
 * so a single shared factory, held in a lazily loaded holder class, serves every caller of create.
 */
package com.zennovex.zennovex.view_models.notifications;

import dagger.internal.Factory;

public final class NotificationViewModelFactory_Factory implements Factory<NotificationViewModelFactory> {
  @Override
  public NotificationViewModelFactory get() {
    // Each call builds a fresh object; this factory caches nothing.
    return newInstance();
  }

  public static NotificationViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationViewModelFactory newInstance() {
    return new NotificationViewModelFactory();
  }

  /**
   * The JVM initializes this holder once, on the first read of INSTANCE, under its
   * class-initialization lock, so concurrent first calls to create still see one factory.
   */
  private static final class InstanceHolder {
    private static final NotificationViewModelFactory_Factory INSTANCE = new NotificationViewModelFactory_Factory();
  }
}
