/*
 * Qualifier that marks the injected String holding the current user's id.
 */
package com.zenvitec.booster.internal.feature.user.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class UserId
