/*
 * Builds OperationPermissionServiceImpl objects for the Dagger graph from held providers of
 * OperationPermissionApi and OperatorGroupService, which reach the constructor in that order.
 */
package com.zennovex.zennovex.services;

import com.zennovex.zennovex.apis.OperationPermissionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OperationPermissionServiceImpl_Factory implements Factory<OperationPermissionServiceImpl> {
  private final Provider<OperationPermissionApi> apiProvider;

  private final Provider<OperatorGroupService> operatorGroupServiceProvider;

  public OperationPermissionServiceImpl_Factory(Provider<OperationPermissionApi> apiProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider) {
    this.apiProvider = apiProvider;
    this.operatorGroupServiceProvider = operatorGroupServiceProvider;
  }

  @Override
  public OperationPermissionServiceImpl get() {
    // Queries both providers on every call, the API first and then the operator group service, and
    // returns a new service object each time; this class caches nothing.
    return newInstance(apiProvider.get(), operatorGroupServiceProvider.get());
  }

  public static OperationPermissionServiceImpl_Factory create(
      Provider<OperationPermissionApi> apiProvider,
      Provider<OperatorGroupService> operatorGroupServiceProvider) {
    return new OperationPermissionServiceImpl_Factory(apiProvider, operatorGroupServiceProvider);
  }

  // Direct constructor path for callers that already hold both dependencies, bypassing the
  // providers.
  public static OperationPermissionServiceImpl newInstance(OperationPermissionApi api,
      OperatorGroupService operatorGroupService) {
    return new OperationPermissionServiceImpl(api, operatorGroupService);
  }
}
