/*
 * Builds OperationInfoWithPhoneCallSupport objects by constructor injection. The factory keeps a
 * provider of OperatorGroupService and asks it for a service each time get runs, then passes that
 * service to the constructor through newInstance.
 */
package com.zennovex.zennovex.view_models.operation;

import com.zennovex.zennovex.services.OperatorGroupService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationInfoWithPhoneCallSupport_Factory implements Factory<OperationInfoWithPhoneCallSupport> {
  private final Provider<OperatorGroupService> ogServiceProvider;

  public OperationInfoWithPhoneCallSupport_Factory(
      Provider<OperatorGroupService> ogServiceProvider) {
    this.ogServiceProvider = ogServiceProvider;
  }

  @Override
  public OperationInfoWithPhoneCallSupport get() {
    // The provider is asked on every call rather than once, so whether instances share a service
    // depends only on how that provider is bound.
    return newInstance(ogServiceProvider.get());
  }

  public static OperationInfoWithPhoneCallSupport_Factory create(
      Provider<OperatorGroupService> ogServiceProvider) {
    return new OperationInfoWithPhoneCallSupport_Factory(ogServiceProvider);
  }

  /**
   * Lets a caller that already holds a service build the object without any provider.
   */
  public static OperationInfoWithPhoneCallSupport newInstance(OperatorGroupService ogService) {
    return new OperationInfoWithPhoneCallSupport(ogService);
  }
}
