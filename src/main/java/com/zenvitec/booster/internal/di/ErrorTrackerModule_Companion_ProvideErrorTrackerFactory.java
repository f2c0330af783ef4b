/*
 * Supplies the SentryLight instance used for error tracking by taking a Context from its provider
 * and delegating to ErrorTrackerModule.Companion.provideErrorTracker. Unlike the factories beside
 * it, it calls ErrorTrackerModule rather than BuzzBoosterModule, though it carries the same
 * BuzzBoosterScope scope metadata.
 */
package com.zenvitec.booster.internal.di;

import android.content.Context;

import com.zenvitec.booster.internal.library.sentrylight.SentryLight;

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
public final class ErrorTrackerModule_Companion_ProvideErrorTrackerFactory implements Factory<SentryLight> {
  private final Provider<Context> contextProvider;

  public ErrorTrackerModule_Companion_ProvideErrorTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SentryLight get() {
    // The Context is looked up on every call, and this class holds no tracker between calls.
    return provideErrorTracker(contextProvider.get());
  }

  public static ErrorTrackerModule_Companion_ProvideErrorTrackerFactory create(
      Provider<Context> contextProvider) {
    return new ErrorTrackerModule_Companion_ProvideErrorTrackerFactory(contextProvider);
  }

  public static SentryLight provideErrorTracker(Context context) {
    // A null tracker from the module method produces a NullPointerException here rather than a
    // null injection.
    return Preconditions.checkNotNullFromProvides(ErrorTrackerModule.Companion.provideErrorTracker(context));
  }
}
