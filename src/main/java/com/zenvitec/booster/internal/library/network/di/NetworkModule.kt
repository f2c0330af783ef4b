/*
 * Dagger module that builds the HTTP stack once per BuzzBoosterScope. HeaderBuilder feeds an
 * interceptor that copies its headers onto each outgoing request. That interceptor and Brotli
 * decoding go into an OkHttpClient, and that client with a lenient Gson backs a Retrofit whose
 * RxJava2 adapter produces the BuzzBoosterApi. The component must supply a Context and the
 * @BaseUrl and @UnitId strings, and @UnitId may be null.
 */
package com.zenvitec.booster.internal.library.network.di

import android.content.Context
import com.zenvitec.booster.BuildConfig
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.HeaderBuilder
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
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
internal abstract class NetworkModule {

    companion object {

        /**
         * The SDK version name and code come from BuildConfig.
         */
        @Provides
        @BuzzBoosterScope
        fun provideHeaderBuilder(
            @UnitId unitId: String?,
            authorizationTokenManager: AuthorizationTokenManager,
        ): HeaderBuilder =
            HeaderBuilder(BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE, unitId, authorizationTokenManager)

        /**
         * Lenient mode lets Gson accept slightly malformed JSON, such as unquoted names, instead
         * of throwing.
         */
        @Provides
        @BuzzBoosterScope
        fun providesGson(): Gson = GsonBuilder()
            .setLenient()
            .create()

        /**
         * getHeaders is called again for every request, so values HeaderBuilder returns can change
         * between calls without rebuilding the client.
         */
        @Provides
        @BuzzBoosterScope
        fun providesHeaderInterceptor(
            context: Context,
            headerBuilder: HeaderBuilder
        ): Interceptor =
            Interceptor { chain: Interceptor.Chain ->
                addHeaders(headerBuilder, context, chain)
            }

        @Provides
        @BuzzBoosterScope
        fun providesOkHttpClient(headerInterceptor: Interceptor): OkHttpClient {
            val builder = OkHttpClient.Builder()
            // Application interceptors run in the order added, so headers are attached before
            // BrotliInterceptor asks for br/gzip encoding and decompresses the response body.
            builder.addInterceptor(headerInterceptor)
            builder.addInterceptor(BrotliInterceptor)
            return builder.build()
        }

        @Provides
        @BuzzBoosterScope
        fun providesRetrofit(
            gson: Gson,
            okHttpClient: OkHttpClient,
            @BaseUrl baseUrl: String
        ): Retrofit =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()


        /**
         * Retrofit returns a dynamic proxy, and each interface method call becomes a request
         * through the client above.
         */
        @Provides
        @BuzzBoosterScope
        internal fun providesBuzzBoosterApi(retrofit: Retrofit): BuzzBoosterApi = retrofit.create(BuzzBoosterApi::class.java)

        /**
         * addHeader appends rather than replaces, so a key already on the request is sent twice
         * with both values.
         */
        private fun addHeaders(headerBuilder: HeaderBuilder, context: Context, chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            headerBuilder.getHeaders(context).forEach {
                builder.addHeader(it.key, it.value)
            }
            return chain.proceed(builder.build())
        }
    }
}
