/*
 * A Dagger Factory for RemoteBuzzBoosterConfigDataSource, built from an app key String and the
 * BuzzBoosterApi client. The AppKey qualifier recorded in QualifierMetadata ensures that only that
 * String binding is injected, and no other String. Each get resolves the key, then the API, and
 * returns a new data source because the binding is unscoped. The config repository factory takes
 * this type as its remote source.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource;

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
public final class RemoteBuzzBoosterConfigDataSource_Factory implements Factory<RemoteBuzzBoosterConfigDataSource> {
  private final Provider<String> appKeyProvider;

  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  public RemoteBuzzBoosterConfigDataSource_Factory(Provider<String> appKeyProvider, Provider<BuzzBoosterApi> buzzBoosterApiProvider) {
    this.appKeyProvider = appKeyProvider;
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
  }

  @Override
  public RemoteBuzzBoosterConfigDataSource get() {
    return newInstance(appKeyProvider.get(), buzzBoosterApiProvider.get());
  }

  public static RemoteBuzzBoosterConfigDataSource_Factory create(Provider<String> appKeyProvider, Provider<BuzzBoosterApi> buzzBoosterApiProvider) {
    return new RemoteBuzzBoosterConfigDataSource_Factory(appKeyProvider, buzzBoosterApiProvider);
  }

  public static RemoteBuzzBoosterConfigDataSource newInstance(String appKey, BuzzBoosterApi buzzBoosterApi) {
    return new RemoteBuzzBoosterConfigDataSource(appKey, buzzBoosterApi);
  }
}
