/*
 * Scope annotation: each scoped binding gets one instance per component with the same scope.
 */
package com.zenvitec.booster.internal.feature.campaign.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReferralScope
