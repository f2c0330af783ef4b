/*
 * Scope in which each BI event binding is created only once.
 */
package com.zenvitec.booster.internal.feature.bievent.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BoosterBIScope
