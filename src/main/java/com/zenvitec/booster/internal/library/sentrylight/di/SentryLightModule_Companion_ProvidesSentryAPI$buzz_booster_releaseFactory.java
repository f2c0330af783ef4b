/*
 * Turns the Retrofit instance into the SentryAPI that gets injected into SentryLight. get() takes
 * Retrofit from its provider and passes it to the static method. That method calls the module's
 * companion providesSentryAPI$buzz_booster_release and rejects a null result with a
 * NullPointerException. This factory sits at the end of the component's chain, so the first
 * request to it creates every other provided object.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenvitec.booster.internal.library.sentrylight.di.SentryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory implements Factory<SentryAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SentryAPI get() {
    return providesSentryAPI$buzz_booster_release(retrofitProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory(retrofitProvider);
  }

  // Callable directly with a ready Retrofit, bypassing the provider.
  public static SentryAPI providesSentryAPI$buzz_booster_release(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SentryLightModule.Companion.providesSentryAPI$buzz_booster_release(retrofit));
  }
}
