/*
 * Supplies a new SwedbankSignupAddPaymentInstrumentViewModel from the no-argument constructor on
 * each get(). create() returns one shared factory, which holds no state and is built the first
 * time the nested holder class loads, so repeated create() calls never allocate.
 */
package com.zennovex.zennovex.view_models.login;

import dagger.internal.Factory;

public final class SwedbankSignupAddPaymentInstrumentViewModel_Factory implements Factory<SwedbankSignupAddPaymentInstrumentViewModel> {
  @Override
  public SwedbankSignupAddPaymentInstrumentViewModel get() {
    return newInstance();
  }

  public static SwedbankSignupAddPaymentInstrumentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwedbankSignupAddPaymentInstrumentViewModel newInstance() {
    return new SwedbankSignupAddPaymentInstrumentViewModel();
  }

  private static final class InstanceHolder {
    private static final SwedbankSignupAddPaymentInstrumentViewModel_Factory INSTANCE = new SwedbankSignupAddPaymentInstrumentViewModel_Factory();
  }
}
