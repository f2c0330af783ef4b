/*
 * Builds the LocalEventDataSource binding from an EventDatabaseImpl. It sits between the
 * EventDatabaseImpl binding and the EventRepository factory, which takes a provider of
 * LocalEventDataSource as its second dependency. get() pulls a database from its provider and
 * passes it to BuzzBoosterModule.Companion.providesLocalEventDataSource. The static method
 * performs the same step with a database already in hand.
 */
package com.zenvitec.booster.internal.di;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenvitec.booster.internal.di.BuzzBoosterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory implements Factory<LocalEventDataSource> {
  // This provider is resolved only inside get(), never in the constructor, so creating this
  // factory does not obtain a database.
  private final Provider<EventDatabaseImpl> eventDatabaseImplProvider;

  public BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory(
      Provider<EventDatabaseImpl> eventDatabaseImplProvider) {
    this.eventDatabaseImplProvider = eventDatabaseImplProvider;
  }

  @Override
  public LocalEventDataSource get() {
    return providesLocalEventDataSource(eventDatabaseImplProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory create(
      Provider<EventDatabaseImpl> eventDatabaseImplProvider) {
    return new BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory(eventDatabaseImplProvider);
  }

  public static LocalEventDataSource providesLocalEventDataSource(
      EventDatabaseImpl eventDatabaseImpl) {
    // A null data source from the module method triggers a NullPointerException here instead of
    // flowing on to the repository factory.
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesLocalEventDataSource(eventDatabaseImpl));
  }
}
