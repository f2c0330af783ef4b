/*
 * Supplies FetchExternalPointPlugin objects to Dagger by taking a FetchBuzzBoosterConfig from its
 * single provider and handing it to the constructor through newInstance. get() asks the provider
 * again on each call, so whether instances are shared depends on the provider passed to create(),
 * not on this factory.
 */
package com.zenvitec.booster.internal.feature.externalpoint.domain;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchExternalPointPlugin_Factory implements Factory<FetchExternalPointPlugin> {
  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public FetchExternalPointPlugin_Factory(
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  @Override
  public FetchExternalPointPlugin get() {
    return newInstance(fetchBuzzBoosterConfigProvider.get());
  }

  public static FetchExternalPointPlugin_Factory create(
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new FetchExternalPointPlugin_Factory(fetchBuzzBoosterConfigProvider);
  }

  /**
   * Being static, newInstance lets code that already holds a FetchBuzzBoosterConfig build the
   * plugin without any provider.
   */
  public static FetchExternalPointPlugin newInstance(
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    return new FetchExternalPointPlugin(fetchBuzzBoosterConfig);
  }
}
