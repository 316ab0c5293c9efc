/*
 * Builds PageIndicatorViewModel objects for Dagger by passing a Configuration, taken from the
 * stored provider, to the view model's constructor. get() asks the provider again on every call
 * and hands the result to newInstance, so each call returns a new view model.
 */
package com.zennovex.zennovex.view_models;

import com.zennovex.zennovex.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageIndicatorViewModel_Factory implements Factory<PageIndicatorViewModel> {
  private final Provider<Configuration> configurationProvider;

  public PageIndicatorViewModel_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PageIndicatorViewModel get() {
    return newInstance(configurationProvider.get());
  }

  public static PageIndicatorViewModel_Factory create(Provider<Configuration> configurationProvider) {
    return new PageIndicatorViewModel_Factory(configurationProvider);
  }

  public static PageIndicatorViewModel newInstance(Configuration configuration) {
    return new PageIndicatorViewModel(configuration);
  }
}
