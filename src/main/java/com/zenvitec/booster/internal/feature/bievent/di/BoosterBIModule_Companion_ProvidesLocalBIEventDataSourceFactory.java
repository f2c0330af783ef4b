/*
 * A Dagger Factory that produces the BIEvent-qualified LocalEventDataSource by calling
 * BoosterBIModule.Companion.providesLocalBIEventDataSource with the BIEventDatabase from its
 * provider. The same LocalEventDataSource type can serve either database, so the BIEvent qualifier
 * is what selects the BI one. get resolves the database on every call. The static method works
 * without a Provider and throws if the module returns null.
 */
package com.zenvitec.booster.internal.feature.bievent.di;

import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenvitec.booster.internal.feature.bievent.di.BoosterBIScope")
@QualifierMetadata("com.zenvitec.booster.internal.feature.bievent.di.BIEvent")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory implements Factory<LocalEventDataSource> {
  private final Provider<BIEventDatabase> biEventDatabaseProvider;

  public BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory(Provider<BIEventDatabase> biEventDatabaseProvider) {
    this.biEventDatabaseProvider = biEventDatabaseProvider;
  }

  @Override
  public LocalEventDataSource get() {
    return providesLocalBIEventDataSource(biEventDatabaseProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory create(Provider<BIEventDatabase> biEventDatabaseProvider) {
    return new BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory(biEventDatabaseProvider);
  }

  public static LocalEventDataSource providesLocalBIEventDataSource(BIEventDatabase biEventDatabase) {
    return Preconditions.checkNotNullFromProvides(BoosterBIModule.Companion.providesLocalBIEventDataSource(biEventDatabase));
  }
}
