/*
 * Dagger qualifier, kept at runtime, that tells apart same-typed injected values.
 */
package com.zenvitec.booster.internal.library.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppKey
