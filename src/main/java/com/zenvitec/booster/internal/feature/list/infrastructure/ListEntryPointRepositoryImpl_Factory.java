/*
 * Builds ListEntryPointRepositoryImpl objects for Dagger from the BuzzBoosterApi and a String
 * application key. Each is held behind a provider until get() resolves it, and newInstance then
 * passes both to the constructor.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.zenvitec.booster.internal.library.network.di.AppKey")
@DaggerGenerated
public final class ListEntryPointRepositoryImpl_Factory implements Factory<ListEntryPointRepositoryImpl> {
  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  private final Provider<String> appKeyProvider;

  public ListEntryPointRepositoryImpl_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<String> appKeyProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public ListEntryPointRepositoryImpl get() {
    // The API provider is asked before the key provider, following Java's left-to-right argument
    // order. Each call returns a newly built repository.
    return newInstance(buzzBoosterApiProvider.get(), appKeyProvider.get());
  }

  public static ListEntryPointRepositoryImpl_Factory create(
      Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appKeyProvider) {
    return new ListEntryPointRepositoryImpl_Factory(buzzBoosterApiProvider, appKeyProvider);
  }

  public static ListEntryPointRepositoryImpl newInstance(BuzzBoosterApi buzzBoosterApi,
      String appKey) {
    return new ListEntryPointRepositoryImpl(buzzBoosterApi, appKey);
  }
}
