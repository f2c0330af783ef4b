/*
 * Builds FetchPointUnit use cases around a PointRepository, along the same path as the other point
 * factories. get() reads the provider, newInstance invokes the constructor, and create wraps a
 * provider for wiring code. Each get() returns a new FetchPointUnit.
 */
package com.zenvitec.booster.internal.feature.point.domain;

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
public final class FetchPointUnit_Factory implements Factory<FetchPointUnit> {
  private final Provider<PointRepository> pointRepositoryProvider;

  public FetchPointUnit_Factory(Provider<PointRepository> pointRepositoryProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  @Override
  public FetchPointUnit get() {
    return newInstance(pointRepositoryProvider.get());
  }

  public static FetchPointUnit_Factory create(Provider<PointRepository> pointRepositoryProvider) {
    return new FetchPointUnit_Factory(pointRepositoryProvider);
  }

  public static FetchPointUnit newInstance(PointRepository pointRepository) {
    return new FetchPointUnit(pointRepository);
  }
}
