/*
 * Supplies SkipInAppMessageService instances to Dagger, each built around a SharedPreferences
 * object taken from a provider; create wraps a provider in this factory, get() resolves it, and
 * newInstance does the construction.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SkipInAppMessageService_Factory implements Factory<SkipInAppMessageService> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SkipInAppMessageService_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SkipInAppMessageService get() {
    // Each call asks the provider again and returns a newly built service.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SkipInAppMessageService_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SkipInAppMessageService_Factory(sharedPreferencesProvider);
  }

  /**
   * Callers that already hold the preferences can call this directly and skip the provider.
   */
  public static SkipInAppMessageService newInstance(SharedPreferences sharedPreferences) {
    return new SkipInAppMessageService(sharedPreferences);
  }
}
