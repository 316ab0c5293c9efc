/*
 * Supplies a new LoyaltyWashViewModel from the no-argument constructor on each get(). create()
 * returns one shared factory, kept in a nested holder class that is loaded on first use, because
 * the factory holds no state.
 */
package com.zennovex.zennovex.view_models.discount;

import dagger.internal.Factory;

public final class LoyaltyWashViewModel_Factory implements Factory<LoyaltyWashViewModel> {
  @Override
  public LoyaltyWashViewModel get() {
    return newInstance();
  }

  public static LoyaltyWashViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltyWashViewModel newInstance() {
    return new LoyaltyWashViewModel();
  }

  private static final class InstanceHolder {
    private static final LoyaltyWashViewModel_Factory INSTANCE = new LoyaltyWashViewModel_Factory();
  }
}
