/*
 * Creates AuthorizationTokenManager objects from an Android Context and an app key string. The key
 * arrives through a Provider<String> bound under the AppKey qualifier, so it must come from that
 * qualified binding. get() resolves both providers, context first, and forwards them to
 * newInstance. No scope is recorded, so this factory yields a new manager on every call.
 */
package com.zenvitec.booster.internal.library.network.authorization;

import android.content.Context;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AuthorizationTokenManager_Factory implements Factory<AuthorizationTokenManager> {
  private final Provider<Context> contextProvider;

  // Qualified by AppKey. A plain String binding would not be used here.
  private final Provider<String> appKeyProvider;

  public AuthorizationTokenManager_Factory(Provider<Context> contextProvider,
      Provider<String> appKeyProvider) {
    this.contextProvider = contextProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public AuthorizationTokenManager get() {
    return newInstance(contextProvider.get(), appKeyProvider.get());
  }

  public static AuthorizationTokenManager_Factory create(Provider<Context> contextProvider,
      Provider<String> appKeyProvider) {
    return new AuthorizationTokenManager_Factory(contextProvider, appKeyProvider);
  }

  public static AuthorizationTokenManager newInstance(Context context, String appKey) {
    return new AuthorizationTokenManager(context, appKey);
  }
}
