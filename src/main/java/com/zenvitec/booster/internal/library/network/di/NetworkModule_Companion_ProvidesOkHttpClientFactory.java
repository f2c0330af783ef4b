/*
 * Creates the OkHttpClient from NetworkModule's companion object, passing in a single Interceptor
 * taken from a provider. get() resolves the interceptor and calls providesOkHttpClient, which
 * throws NullPointerException if the module returns null. The BuzzBoosterScope metadata marks the
 * client for reuse within that component.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata("com.zenvitec.booster.internal.di.BuzzBoosterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_Companion_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  // No qualifier is recorded, so this is the plain Interceptor binding of the graph.
  private final Provider<Interceptor> headerInterceptorProvider;

  public NetworkModule_Companion_ProvidesOkHttpClientFactory(
      Provider<Interceptor> headerInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is looked up again on each call. With a scoped binding, the same interceptor
    // comes back.
    return providesOkHttpClient(headerInterceptorProvider.get());
  }

  public static NetworkModule_Companion_ProvidesOkHttpClientFactory create(
      Provider<Interceptor> headerInterceptorProvider) {
    return new NetworkModule_Companion_ProvidesOkHttpClientFactory(headerInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(Interceptor headerInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesOkHttpClient(headerInterceptor));
  }
}
