/*
 * Creates FCMServiceImpl from a BuzzBoosterApi client and an app key string. get() reads both
 * providers, API first, and calls newInstance, which invokes the constructor in that argument
 * order. create only stores the providers for later use, and each get() makes a new
 * FCMServiceImpl.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure;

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
public final class FCMServiceImpl_Factory implements Factory<FCMServiceImpl> {
  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  // Must be the String bound under the AppKey qualifier recorded on this class; an unqualified
  // String binding would not satisfy it.
  private final Provider<String> appKeyProvider;

  public FCMServiceImpl_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<String> appKeyProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public FCMServiceImpl get() {
    return newInstance(buzzBoosterApiProvider.get(), appKeyProvider.get());
  }

  public static FCMServiceImpl_Factory create(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<String> appKeyProvider) {
    return new FCMServiceImpl_Factory(buzzBoosterApiProvider, appKeyProvider);
  }

  // Both arguments go straight to the constructor with no checks, so a null key is passed through
  // unchanged.
  public static FCMServiceImpl newInstance(BuzzBoosterApi buzzBoosterApi, String appKey) {
    return new FCMServiceImpl(buzzBoosterApi, appKey);
  }
}
