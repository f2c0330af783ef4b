/*
 * Creates the OkHttp Interceptor that the component feeds into the Sentry OkHttpClient, built from
 * the SentryConfig. get() reads the config from its provider and passes it to the module's
 * companion. In the component that provider always returns the config given to the builder. A null
 * interceptor is rejected with a NullPointerException.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata("com.zenvitec.booster.internal.library.sentrylight.di.SentryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory implements Factory<Interceptor> {
  private final Provider<SentryConfig> sentryConfigProvider;

  public SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory(
      Provider<SentryConfig> sentryConfigProvider) {
    this.sentryConfigProvider = sentryConfigProvider;
  }

  @Override
  public Interceptor get() {
    return providesSentryHeaderInterceptor(sentryConfigProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory create(
      Provider<SentryConfig> sentryConfigProvider) {
    return new SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory(sentryConfigProvider);
  }

  // The config is fixed when the component is built, so using a different config means building a
  // new component rather than calling this again.
  public static Interceptor providesSentryHeaderInterceptor(SentryConfig sentryConfig) {
    return Preconditions.checkNotNullFromProvides(SentryLightModule.Companion.providesSentryHeaderInterceptor(sentryConfig));
  }
}
