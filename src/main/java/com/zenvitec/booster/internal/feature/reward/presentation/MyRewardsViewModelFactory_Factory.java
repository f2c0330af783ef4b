/*
 * Supplies MyRewardsViewModelFactory instances that combine the FetchBuzzBoosterConfig and
 * FetchMyRewards use cases with a user id string. The user id comes through a Provider<String>
 * bound under the UserId qualifier listed in the metadata, so it must be that qualified binding
 * and not any plain String. get() resolves the three providers in argument order and forwards them
 * to newInstance. Under the UserScope metadata, any caching happens in the component that owns
 * this factory.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenvitec.booster.internal.feature.user.di.UserScope")
@QualifierMetadata("com.zenvitec.booster.internal.feature.user.di.UserId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyRewardsViewModelFactory_Factory implements Factory<MyRewardsViewModelFactory> {
  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  private final Provider<FetchMyRewards> fetchMyRewardsProvider;

  // Qualified by UserId, so a bare String binding would not satisfy it.
  private final Provider<String> userIdProvider;

  public MyRewardsViewModelFactory_Factory(
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<FetchMyRewards> fetchMyRewardsProvider, Provider<String> userIdProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    this.fetchMyRewardsProvider = fetchMyRewardsProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public MyRewardsViewModelFactory get() {
    // All three providers are read on every call. The user id is fixed into each factory when it
    // is built, so a later change in the bound id only reaches instances built after it.
    return newInstance(fetchBuzzBoosterConfigProvider.get(), fetchMyRewardsProvider.get(), userIdProvider.get());
  }

  public static MyRewardsViewModelFactory_Factory create(
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<FetchMyRewards> fetchMyRewardsProvider, Provider<String> userIdProvider) {
    return new MyRewardsViewModelFactory_Factory(fetchBuzzBoosterConfigProvider, fetchMyRewardsProvider, userIdProvider);
  }

  public static MyRewardsViewModelFactory newInstance(
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig, FetchMyRewards fetchMyRewards, String userId) {
    return new MyRewardsViewModelFactory(fetchBuzzBoosterConfig, fetchMyRewards, userId);
  }
}
