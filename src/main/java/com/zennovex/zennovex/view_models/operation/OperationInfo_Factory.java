/*
 * Supplies new OperationInfo objects. It has no dependencies, so create always hands back one
 * shared factory kept in a lazily initialized holder.
 */
package com.zennovex.zennovex.view_models.operation;

import dagger.internal.Factory;

public final class OperationInfo_Factory implements Factory<OperationInfo> {
  @Override
  public OperationInfo get() {
    return newInstance();
  }

  public static OperationInfo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OperationInfo newInstance() {
    return new OperationInfo();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded by the call in create.
     */
    private static final OperationInfo_Factory INSTANCE = new OperationInfo_Factory();
  }
}
