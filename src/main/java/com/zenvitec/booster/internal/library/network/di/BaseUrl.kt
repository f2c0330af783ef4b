/*
 * Dagger qualifier marking the String that providesRetrofit uses as Retrofit's base URL.
 */
package com.zenvitec.booster.internal.library.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl
