/*
 * Constructs BannerRepositoryImpl from a BuzzBoosterApi and an app key String, both pulled from
 * providers when get() runs. The AppKey qualifier metadata marks which String binding fills appKey
 * and keeps it apart from other Strings such as the BuzzUUID value.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.zenvitec.booster.internal.library.network.di.AppKey")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BannerRepositoryImpl_Factory implements Factory<BannerRepositoryImpl> {
  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  // Must supply the AppKey-qualified String, since the type alone cannot tell it from any other
  // String binding, and a different String would be accepted without error.
  private final Provider<String> appKeyProvider;

  public BannerRepositoryImpl_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<String> appKeyProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public BannerRepositoryImpl get() {
    // Arguments are evaluated left to right, so the API is resolved before the app key on each
    // call.
    return newInstance(buzzBoosterApiProvider.get(), appKeyProvider.get());
  }

  public static BannerRepositoryImpl_Factory create(
      Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appKeyProvider) {
    return new BannerRepositoryImpl_Factory(buzzBoosterApiProvider, appKeyProvider);
  }

  public static BannerRepositoryImpl newInstance(BuzzBoosterApi buzzBoosterApi, String appKey) {
    // Builds the repository through its constructor, which cannot return null, so unlike the
    // module-method factories there is no null check.
    return new BannerRepositoryImpl(buzzBoosterApi, appKey);
  }
}
