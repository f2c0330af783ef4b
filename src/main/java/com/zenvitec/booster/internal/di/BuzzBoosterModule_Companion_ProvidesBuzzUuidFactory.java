/*
 * Supplies the String bound under the BuzzUUID qualifier by taking a Context from its provider and
 * passing it to BuzzBoosterModule.Companion.providesBuzzUuid. The qualifier metadata keeps this
 * String apart from other String bindings, such as the AppKey one. get() resolves the Context
 * again on each call, and the static method serves callers that already hold a Context.
 */
package com.zenvitec.booster.internal.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenvitec.booster.internal.di.BuzzBoosterScope")
@QualifierMetadata("com.zenvitec.booster.internal.library.network.di.BuzzUUID")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesBuzzUuid(contextProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory create(
      Provider<Context> contextProvider) {
    return new BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory(contextProvider);
  }

  public static String providesBuzzUuid(Context context) {
    // A null result from the module method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesBuzzUuid(context));
  }
}
