/*
 * Dagger qualifier for the nullable unit id String handed to HeaderBuilder.
 */
package com.zenvitec.booster.internal.library.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UnitId
