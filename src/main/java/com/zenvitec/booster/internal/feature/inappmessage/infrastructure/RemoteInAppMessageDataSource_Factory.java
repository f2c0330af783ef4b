/*
 * Builds RemoteInAppMessageDataSource objects for Dagger from two inputs: the BuzzBoosterApi from
 * the network library and a String application key. get() resolves both providers, and newInstance
 * passes the results to the constructor in the same order.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.zenvitec.booster.internal.library.network.di.AppKey")
@DaggerGenerated
public final class RemoteInAppMessageDataSource_Factory implements Factory<RemoteInAppMessageDataSource> {
  private final Provider<BuzzBoosterApi> boosterApiProvider;

  private final Provider<String> appKeyProvider;

  public RemoteInAppMessageDataSource_Factory(Provider<BuzzBoosterApi> boosterApiProvider,
      Provider<String> appKeyProvider) {
    this.boosterApiProvider = boosterApiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public RemoteInAppMessageDataSource get() {
    // Java evaluates arguments left to right, so the API is resolved before the key. If the API
    // provider throws, the key provider is never asked.
    return newInstance(boosterApiProvider.get(), appKeyProvider.get());
  }

  public static RemoteInAppMessageDataSource_Factory create(
      Provider<BuzzBoosterApi> boosterApiProvider, Provider<String> appKeyProvider) {
    return new RemoteInAppMessageDataSource_Factory(boosterApiProvider, appKeyProvider);
  }

  public static RemoteInAppMessageDataSource newInstance(BuzzBoosterApi boosterApi, String appKey) {
    return new RemoteInAppMessageDataSource(boosterApi, appKey);
  }
}
