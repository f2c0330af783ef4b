/*
 * Creates LocalCampaignDataSource objects from two providers, one for a Gson instance and one for
 * SharedPreferences. create stores both providers. get resolves them in order, Gson first and then
 * SharedPreferences, and passes them to newInstance, which calls the constructor with the same
 * argument order.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource;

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
    "rawtypes"
})
public final class LocalCampaignDataSource_Factory implements Factory<LocalCampaignDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalCampaignDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalCampaignDataSource get() {
    // Both providers are asked on every call, so each data source gets whatever Gson and
    // SharedPreferences the bindings supply at that moment; the factory keeps neither.
    return newInstance(gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static LocalCampaignDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalCampaignDataSource_Factory(gsonProvider, sharedPreferencesProvider);
  }

  public static LocalCampaignDataSource newInstance(Gson gson,
      SharedPreferences sharedPreferences) {
    return new LocalCampaignDataSource(gson, sharedPreferences);
  }
}
