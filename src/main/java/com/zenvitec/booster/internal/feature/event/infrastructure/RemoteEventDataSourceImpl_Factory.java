/*
 * Builds RemoteEventDataSourceImpl objects for Dagger from three providers: the API client and two
 * Strings told apart only by the AppKey and BuzzUUID qualifiers listed in the metadata. get()
 * pulls a fresh value from each provider on every call and passes them to newInstance, the single
 * place the constructor is invoked. create() only wraps the providers, so nothing is resolved
 * until get() runs.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.zenvitec.booster.internal.library.network.di.AppKey",
    "com.zenvitec.booster.internal.library.network.di.BuzzUUID"
})
@DaggerGenerated
public final class RemoteEventDataSourceImpl_Factory implements Factory<RemoteEventDataSourceImpl> {
  private final Provider<BuzzBoosterApi> boosterApiProvider;

  // Both String providers have the same type, so only field and argument position keeps the app
  // key and the UUID apart; swapping them in get() would still compile but pass the wrong values.
  private final Provider<String> appKeyProvider;

  private final Provider<String> buzzUuidProvider;

  public RemoteEventDataSourceImpl_Factory(Provider<BuzzBoosterApi> boosterApiProvider,
      Provider<String> appKeyProvider, Provider<String> buzzUuidProvider) {
    this.boosterApiProvider = boosterApiProvider;
    this.appKeyProvider = appKeyProvider;
    this.buzzUuidProvider = buzzUuidProvider;
  }

  @Override
  public RemoteEventDataSourceImpl get() {
    // Java evaluates the arguments left to right, so if the API provider throws, the two String
    // providers are never asked.
    return newInstance(boosterApiProvider.get(), appKeyProvider.get(), buzzUuidProvider.get());
  }

  public static RemoteEventDataSourceImpl_Factory create(
      Provider<BuzzBoosterApi> boosterApiProvider, Provider<String> appKeyProvider,
      Provider<String> buzzUuidProvider) {
    return new RemoteEventDataSourceImpl_Factory(boosterApiProvider, appKeyProvider, buzzUuidProvider);
  }

  public static RemoteEventDataSourceImpl newInstance(BuzzBoosterApi boosterApi, String appKey,
      String buzzUUID) {
    return new RemoteEventDataSourceImpl(boosterApi, appKey, buzzUUID);
  }
}
