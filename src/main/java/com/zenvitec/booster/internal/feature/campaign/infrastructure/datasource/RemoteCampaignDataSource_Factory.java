/*
 * Creates RemoteCampaignDataSource objects from a BuzzBoosterApi provider and a String provider
 * that holds the app key. get resolves both and hands them to newInstance, which passes them to
 * the constructor in the same order.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource;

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
    "rawtypes"
})
public final class RemoteCampaignDataSource_Factory implements Factory<RemoteCampaignDataSource> {
  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  // The type is a plain String, so only the qualifier tells the app key apart from any other
  // String binding.
  private final Provider<String> appKeyProvider;

  public RemoteCampaignDataSource_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<String> appKeyProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public RemoteCampaignDataSource get() {
    return newInstance(buzzBoosterApiProvider.get(), appKeyProvider.get());
  }

  public static RemoteCampaignDataSource_Factory create(
      Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appKeyProvider) {
    return new RemoteCampaignDataSource_Factory(buzzBoosterApiProvider, appKeyProvider);
  }

  public static RemoteCampaignDataSource newInstance(BuzzBoosterApi buzzBoosterApi,
      String appKey) {
    return new RemoteCampaignDataSource(buzzBoosterApi, appKey);
  }
}
