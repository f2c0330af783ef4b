/*
 * Produces PageNavigator instances, each holding a FetchBuzzBoosterConfig use case obtained from
 * the provider. get() reads the provider and passes the value to newInstance, which runs the
 * constructor; create wraps an existing provider. No scope metadata is recorded, so every get()
 * call returns a new navigator.
 */
package com.zenvitec.booster.internal.feature.page.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PageNavigator_Factory implements Factory<PageNavigator> {
  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public PageNavigator_Factory(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  @Override
  public PageNavigator get() {
    return newInstance(fetchBuzzBoosterConfigProvider.get());
  }

  public static PageNavigator_Factory create(
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new PageNavigator_Factory(fetchBuzzBoosterConfigProvider);
  }

  // For callers that already hold a FetchBuzzBoosterConfig and need no provider lookup.
  public static PageNavigator newInstance(FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    return new PageNavigator(fetchBuzzBoosterConfig);
  }
}
