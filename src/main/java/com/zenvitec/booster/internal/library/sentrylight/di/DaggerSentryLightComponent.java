/*
 * Assembles the SentryLight object graph from one SentryConfig and injects its SentryAPI.
 * builder() returns a builder that must receive the config before build(). The component then
 * wires providers in dependency order, from Gson and the config through the header interceptor,
 * OkHttp client and Retrofit to SentryAPI. Nothing is created until inject runs, and each
 * component keeps one instance of every provided object, so all SentryLight objects injected by
 * the same component share them.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight_MembersInjector;
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerSentryLightComponent {
  private DaggerSentryLightComponent() {
  }

  public static SentryLightComponent.Builder builder() {
    return new SentryLightComponentBuilderImpl();
  }

  private static final class SentryLightComponentBuilderImpl implements SentryLightComponent.Builder {
    private SentryConfig sentryConfig;

    @Override
    public SentryLightComponentBuilderImpl setSentryConfig(SentryConfig sentryConfig) {
      // A null config fails here with a NullPointerException instead of waiting for build.
      this.sentryConfig = Preconditions.checkNotNull(sentryConfig);
      return this;
    }

    @Override
    public SentryLightComponent build() {
      // Throws IllegalStateException when setSentryConfig was never called, so no component exists
      // without a config.
      Preconditions.checkBuilderRequirement(sentryConfig, SentryConfig.class);
      return new SentryLightComponentImpl(sentryConfig);
    }
  }

  private static final class SentryLightComponentImpl implements SentryLightComponent {
    private final SentryLightComponentImpl sentryLightComponentImpl = this;

    private Provider<Gson> providesGsonProvider;

    private Provider<SentryConfig> sentryConfigProvider;

    private Provider<Interceptor> providesSentryHeaderInterceptorProvider;

    private Provider<OkHttpClient> providesSentryOkHttpClientProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<SentryAPI> providesSentryAPI$buzz_booster_releaseProvider;

    private SentryLightComponentImpl(SentryConfig sentryConfigParam) {

      initialize(sentryConfigParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SentryConfig sentryConfigParam) {
      // DoubleCheck makes a provider compute its value on the first get() and return that same
      // instance afterwards, which gives the one-per-component objects.
      this.providesGsonProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesGsonFactory.create());
      // Wraps the caller's config as a provider that always returns that same object; it needs no
      // DoubleCheck because the object already exists.
      this.sentryConfigProvider = InstanceFactory.create(sentryConfigParam);
      // Each factory captures the provider fields already assigned above, so these lines must stay
      // in dependency order; moving one earlier would hand a null provider to its factory.
      this.providesSentryHeaderInterceptorProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory.create(sentryConfigProvider));
      this.providesSentryOkHttpClientProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory.create(providesSentryHeaderInterceptorProvider));
      this.providesRetrofitProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesRetrofitFactory.create(providesGsonProvider, providesSentryOkHttpClientProvider, sentryConfigProvider));
      this.providesSentryAPI$buzz_booster_releaseProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory.create(providesRetrofitProvider));
    }

    @Override
    public void inject(SentryLight sentryLight) {
      injectSentryLight(sentryLight);
    }

    private SentryLight injectSentryLight(SentryLight instance) {
      // The first get() builds the whole chain once, and later injections reuse the cached
      // SentryAPI.
      SentryLight_MembersInjector.injectSentryAPI(instance, providesSentryAPI$buzz_booster_releaseProvider.get());
      return instance;
    }
  }
}
