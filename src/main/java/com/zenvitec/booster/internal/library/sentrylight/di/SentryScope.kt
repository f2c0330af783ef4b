/*
 * Dagger scope under which the Sentry component keeps one instance per provider.
 */
package com.zenvitec.booster.internal.library.sentrylight.di

import javax.inject.Scope

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
internal annotation class SentryScope
