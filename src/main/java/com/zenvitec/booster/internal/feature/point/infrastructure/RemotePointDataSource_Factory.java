/*
 * Builds RemotePointDataSource objects from two providers, one for the BuzzBoosterApi client and
 * one for the app key string. Both are resolved on each get() and passed to the constructor
 * through newInstance, which callers that already hold the values can use directly.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.zenvitec.booster.internal.library.network.di.AppKey")
@DaggerGenerated
public final class RemotePointDataSource_Factory implements Factory<RemotePointDataSource> {
  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  private final Provider<String> appKeyProvider;

  public RemotePointDataSource_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<String> appKeyProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public RemotePointDataSource get() {
    // No instance is cached here; each call builds a new data source from whatever the two
    // providers return at that moment.
    return newInstance(buzzBoosterApiProvider.get(), appKeyProvider.get());
  }

  public static RemotePointDataSource_Factory create(
      Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appKeyProvider) {
    return new RemotePointDataSource_Factory(buzzBoosterApiProvider, appKeyProvider);
  }

  public static RemotePointDataSource newInstance(BuzzBoosterApi buzzBoosterApi, String appKey) {
    return new RemotePointDataSource(buzzBoosterApi, appKey);
  }
}
