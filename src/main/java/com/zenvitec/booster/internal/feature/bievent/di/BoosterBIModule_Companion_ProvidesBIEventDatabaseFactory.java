/*
 * A Dagger Factory that builds the BIEventDatabase by passing the Context from its provider to
 * BoosterBIModule.Companion.providesBIEventDatabase. get resolves the Context again on every call
 * and caches nothing itself, so the BoosterBIScope recorded in ScopeMetadata is applied by the
 * component that wraps this factory. The static providesBIEventDatabase lets callers skip the
 * Provider, and checkNotNullFromProvides throws at once if the module returns null.
 */
package com.zenvitec.booster.internal.feature.bievent.di;

import android.content.Context;
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenvitec.booster.internal.feature.bievent.di.BoosterBIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory implements Factory<BIEventDatabase> {
  private final Provider<Context> contextProvider;

  public BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BIEventDatabase get() {
    return providesBIEventDatabase(contextProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory create(Provider<Context> contextProvider) {
    return new BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory(contextProvider);
  }

  public static BIEventDatabase providesBIEventDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(BoosterBIModule.Companion.providesBIEventDatabase(context));
  }
}
