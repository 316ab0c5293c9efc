/*
 * Builds the OperationInfoFeature from a Configuration and two Provider objects, one for
 * OperationInfo and one for OperationInfoWithPhoneCallSupport, by calling the module's provides
 * method. Only the configuration is resolved in get(). The two info providers are handed over
 * unresolved, so the module decides which of them, if any, to call.
 */
package com.zennovex.zennovex.modules;

import com.zennovex.zennovex.Configuration;
import com.zennovex.zennovex.view_models.operation.OperationInfo;
import com.zennovex.zennovex.view_models.operation.OperationInfoFeature;
import com.zennovex.zennovex.view_models.operation.OperationInfoWithPhoneCallSupport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceModule.providesOperationInfoFeature(); get() asks the module on every
 * call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesOperationInfoFeatureFactory implements Factory<OperationInfoFeature> {
  private final ServiceModule module;

  private final Provider<Configuration> configurationProvider;

  // Kept as a Provider rather than a value and passed through unchanged on each get().
  private final Provider<OperationInfo> basicInfoProvider;

  private final Provider<OperationInfoWithPhoneCallSupport> phoneInfoProvider;

  public ServiceModule_ProvidesOperationInfoFeatureFactory(ServiceModule module,
      Provider<Configuration> configurationProvider, Provider<OperationInfo> basicInfoProvider,
      Provider<OperationInfoWithPhoneCallSupport> phoneInfoProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.basicInfoProvider = basicInfoProvider;
    this.phoneInfoProvider = phoneInfoProvider;
  }

  @Override
  public OperationInfoFeature get() {
    // Because basicInfoProvider and phoneInfoProvider are passed themselves rather than their
    // values, neither OperationInfo variant is built unless the module calls get() on it.
    return providesOperationInfoFeature(module, configurationProvider.get(), basicInfoProvider, phoneInfoProvider);
  }

  public static ServiceModule_ProvidesOperationInfoFeatureFactory create(ServiceModule module,
      Provider<Configuration> configurationProvider, Provider<OperationInfo> basicInfoProvider,
      Provider<OperationInfoWithPhoneCallSupport> phoneInfoProvider) {
    return new ServiceModule_ProvidesOperationInfoFeatureFactory(module, configurationProvider, basicInfoProvider, phoneInfoProvider);
  }

  public static OperationInfoFeature providesOperationInfoFeature(ServiceModule instance,
      Configuration configuration, Provider<OperationInfo> basicInfo,
      Provider<OperationInfoWithPhoneCallSupport> phoneInfo) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOperationInfoFeature(configuration, basicInfo, phoneInfo));
  }
}
