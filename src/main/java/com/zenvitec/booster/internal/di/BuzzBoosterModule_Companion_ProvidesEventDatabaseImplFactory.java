/*
 * Supplies the EventDatabaseImpl binding by passing a Context to
 * BuzzBoosterModule.Companion.providesEventDatabaseImpl. The LocalEventDataSource factory takes a
 * provider of this same type, so its database dependency is this binding's type. The static method
 * allows the same call with a Context already at hand.
 */
package com.zenvitec.booster.internal.di;

import android.content.Context;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;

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
public final class BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory implements Factory<EventDatabaseImpl> {
  private final Provider<Context> contextProvider;

  public BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventDatabaseImpl get() {
    // Nothing is cached in this class, so each get() call asks the module method for a database
    // object again.
    return providesEventDatabaseImpl(contextProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory create(
      Provider<Context> contextProvider) {
    return new BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory(contextProvider);
  }

  public static EventDatabaseImpl providesEventDatabaseImpl(Context context) {
    // Throws a NullPointerException if the module method yields null, so a missing database stops
    // the lookup at this point.
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesEventDatabaseImpl(context));
  }
}
