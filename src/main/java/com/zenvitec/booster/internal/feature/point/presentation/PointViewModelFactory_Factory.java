/*
 * Builds PointViewModelFactory objects from a FetchPoint provider and a user id String provider.
 * Both are resolved on each get() and passed to the constructor through newInstance.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import com.zenvitec.booster.internal.feature.point.domain.FetchPoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Notes the UserScope scope of the built type and the UserId qualifier on its String argument.
 * This class keeps no instance, so any per-scope reuse comes from whatever wraps it.
 */
@ScopeMetadata("com.zenvitec.booster.internal.feature.user.di.UserScope")
@QualifierMetadata("com.zenvitec.booster.internal.feature.user.di.UserId")
@DaggerGenerated
public final class PointViewModelFactory_Factory implements Factory<PointViewModelFactory> {
  private final Provider<FetchPoint> fetchPointProvider;

  private final Provider<String> userIdProvider;

  public PointViewModelFactory_Factory(Provider<FetchPoint> fetchPointProvider,
      Provider<String> userIdProvider) {
    this.fetchPointProvider = fetchPointProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public PointViewModelFactory get() {
    // The fetch use case is taken first and the user id second, matching the constructor; a new
    // view-model factory results from every call.
    return newInstance(fetchPointProvider.get(), userIdProvider.get());
  }

  public static PointViewModelFactory_Factory create(Provider<FetchPoint> fetchPointProvider,
      Provider<String> userIdProvider) {
    return new PointViewModelFactory_Factory(fetchPointProvider, userIdProvider);
  }

  public static PointViewModelFactory newInstance(FetchPoint fetchPoint, String userId) {
    return new PointViewModelFactory(fetchPoint, userId);
  }
}
