/*
 * Provides Gson, the OkHttp client, Retrofit and SentryAPI for the Sentry component, each created
 * once per SentryScope. The config feeds an interceptor that adds the auth header to every
 * request. That interceptor goes into an OkHttpClient alongside Brotli decoding. Retrofit then
 * wraps the client with a base URL built from the config, Gson conversion and RxJava2 call
 * adapters, and SentryAPI is generated from that Retrofit.
 */
package com.zenvitec.booster.internal.library.sentrylight.di

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.brotli.BrotliInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal abstract class SentryLightModule {
    companion object {
        /**
         * OkHttp requests are immutable, so the header is added to a rebuilt copy that carrying
         * the configured key, and that copy is what proceeds down the chain.
         */
        private fun addSentryHeader(sentryConfig: SentryConfig, chain: Interceptor.Chain): Response {
            val requestBuilder = chain.request().newBuilder()
            requestBuilder.addHeader(
                "X-Sentry-Auth",
                "Sentry sentry_version=7,sentry_client=examplevendor/1.0,sentry_key=" + sentryConfig.sentryKey,
            )
            return chain.proceed(requestBuilder.build())
        }

        @SentryScope
        @Provides
        fun providesGson(): Gson {
            // Lenient mode lets Gson accept loosely formed JSON that strict parsing would reject.
            return GsonBuilder()
                .setLenient()
                .create()
        }

        @SentryScope
        @Provides
        fun providesSentryHeaderInterceptor(sentryConfig: SentryConfig): Interceptor {
            return Interceptor { chain -> addSentryHeader(sentryConfig, chain) }
        }

        @SentryScope
        @Provides
        fun providesSentryOkHttpClient(headerInterceptor: Interceptor): OkHttpClient {
            val builder = OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
            // Added after the header interceptor, so it handles requests that already carry the
            // auth header; it decodes Brotli-compressed responses.
            builder.addInterceptor(BrotliInterceptor)

            return builder
                .build()
        }

        @SentryScope
        @Provides
        fun providesRetrofit(gson: Gson, okHttpClient: OkHttpClient, sentryConfig: SentryConfig): Retrofit {
            return Retrofit.Builder()
                .baseUrl("https://" + sentryConfig.host + "/api/" + sentryConfig.projectId + "/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        @SentryScope
        @Provides
        internal fun providesSentryAPI(retrofit: Retrofit): SentryAPI {
            return retrofit.create(SentryAPI::class.java)
        }
    }
}
