package com.zenvitec.booster.internal.feature.user.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scope represents User presence, a user's ID.
 * This scope has the same life cycle as the user's presence.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class UserScope
