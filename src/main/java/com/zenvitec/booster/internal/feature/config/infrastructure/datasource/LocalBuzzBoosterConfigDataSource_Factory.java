/*
 * A Dagger Factory that builds LocalBuzzBoosterConfigDataSource from a Gson instance and
 * SharedPreferences, the only two inputs its constructor takes. Each get resolves Gson first, then
 * the preferences, and returns a new data source, since the empty ScopeMetadata leaves the binding
 * unscoped. BuzzBoosterConfigRepositoryImpl_Factory uses this type as its local source.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource;

import android.content.SharedPreferences;
import com.google.gson.Gson;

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
    "KotlinInternalInJava"
})
public final class LocalBuzzBoosterConfigDataSource_Factory implements Factory<LocalBuzzBoosterConfigDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public LocalBuzzBoosterConfigDataSource_Factory(Provider<Gson> gsonProvider, Provider<SharedPreferences> prefsProvider) {
    this.gsonProvider = gsonProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocalBuzzBoosterConfigDataSource get() {
    return newInstance(gsonProvider.get(), prefsProvider.get());
  }

  public static LocalBuzzBoosterConfigDataSource_Factory create(Provider<Gson> gsonProvider, Provider<SharedPreferences> prefsProvider) {
    return new LocalBuzzBoosterConfigDataSource_Factory(gsonProvider, prefsProvider);
  }

  public static LocalBuzzBoosterConfigDataSource newInstance(Gson gson, SharedPreferences prefs) {
    return new LocalBuzzBoosterConfigDataSource(gson, prefs);
  }
}
