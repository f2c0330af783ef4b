/*
 * Builds MyRewardsServiceImpl objects from a BuzzBoosterApi provider and an app key String
 * provider. Both are resolved on every get() and handed to the constructor through newInstance.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.service;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.zenvitec.booster.internal.library.network.di.AppKey")
@DaggerGenerated
public final class MyRewardsServiceImpl_Factory implements Factory<MyRewardsServiceImpl> {
  private final Provider<BuzzBoosterApi> boosterApiProvider;

  private final Provider<String> appKeyProvider;

  public MyRewardsServiceImpl_Factory(Provider<BuzzBoosterApi> boosterApiProvider,
      Provider<String> appKeyProvider) {
    this.boosterApiProvider = boosterApiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public MyRewardsServiceImpl get() {
    // Values are taken in constructor order, API client first and key second, and nothing is
    // cached between calls.
    return newInstance(boosterApiProvider.get(), appKeyProvider.get());
  }

  public static MyRewardsServiceImpl_Factory create(Provider<BuzzBoosterApi> boosterApiProvider,
      Provider<String> appKeyProvider) {
    return new MyRewardsServiceImpl_Factory(boosterApiProvider, appKeyProvider);
  }

  public static MyRewardsServiceImpl newInstance(BuzzBoosterApi boosterApi, String appKey) {
    return new MyRewardsServiceImpl(boosterApi, appKey);
  }
}
