/*
 * Writes a SentryAPI into a SentryLight's sentryAPI field. injectMembers fetches a value from the
 * provider given at construction and hands it to the static injectSentryAPI. The generated
 * component also calls injectSentryAPI directly, passing the value from its own cached provider.
 */
package com.zenvitec.booster.internal.library.sentrylight;

import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SentryLight_MembersInjector implements MembersInjector<SentryLight> {
  private final Provider<SentryAPI> sentryAPIProvider;

  public SentryLight_MembersInjector(Provider<SentryAPI> sentryAPIProvider) {
    this.sentryAPIProvider = sentryAPIProvider;
  }

  public static MembersInjector<SentryLight> create(Provider<SentryAPI> sentryAPIProvider) {
    return new SentryLight_MembersInjector(sentryAPIProvider);
  }

  @Override
  public void injectMembers(SentryLight instance) {
    // A new get() happens on every call, so whether several instances share one SentryAPI depends
    // on the provider passed to create.
    injectSentryAPI(instance, sentryAPIProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.library.sentrylight.SentryLight.sentryAPI")
  public static void injectSentryAPI(SentryLight instance, SentryAPI sentryAPI) {
    instance.sentryAPI = sentryAPI;
  }
}
