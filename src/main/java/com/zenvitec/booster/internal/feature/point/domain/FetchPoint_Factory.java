/*
 * Constructs FetchPoint use cases from two collaborators, a FetchBuzzBoosterConfig use case and a
 * PointRepository. get() resolves the config provider first and the repository second, then passes
 * both to newInstance, which calls the constructor in that order. create stores the two providers,
 * and no instance is cached, so every get() yields a new FetchPoint.
 */
package com.zenvitec.booster.internal.feature.point.domain;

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
public final class FetchPoint_Factory implements Factory<FetchPoint> {
  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  private final Provider<PointRepository> pointRepositoryProvider;

  public FetchPoint_Factory(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<PointRepository> pointRepositoryProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  // If the config provider throws, the repository provider is never queried.
  @Override
  public FetchPoint get() {
    return newInstance(fetchBuzzBoosterConfigProvider.get(), pointRepositoryProvider.get());
  }

  public static FetchPoint_Factory create(
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<PointRepository> pointRepositoryProvider) {
    return new FetchPoint_Factory(fetchBuzzBoosterConfigProvider, pointRepositoryProvider);
  }

  // Callers passing ready values must keep this order: the config use case, then the repository.
  public static FetchPoint newInstance(FetchBuzzBoosterConfig fetchBuzzBoosterConfig,
      PointRepository pointRepository) {
    return new FetchPoint(fetchBuzzBoosterConfig, pointRepository);
  }
}
