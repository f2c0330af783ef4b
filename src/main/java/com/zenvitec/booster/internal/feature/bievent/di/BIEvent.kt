/*
 * Qualifier that separates the BI event source and repository bindings.
 */
package com.zenvitec.booster.internal.feature.bievent.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BIEvent
