/*
 * Creates LocalUserDataSource objects over a SharedPreferences instance supplied through a
 * provider. No scope or qualifier is recorded, so each get() builds a new data source. The
 * preferences object behind it may still be shared, depending on how that binding is scoped.
 */
package com.zenvitec.booster.internal.feature.user.domain;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocalUserDataSource_Factory implements Factory<LocalUserDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalUserDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalUserDataSource get() {
    // The provider is resolved here and not in the constructor, so the preferences are only
    // fetched when a data source is requested.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LocalUserDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalUserDataSource_Factory(sharedPreferencesProvider);
  }

  public static LocalUserDataSource newInstance(SharedPreferences sharedPreferences) {
    return new LocalUserDataSource(sharedPreferences);
  }
}
