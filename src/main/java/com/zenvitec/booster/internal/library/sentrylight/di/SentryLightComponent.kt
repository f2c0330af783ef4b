/*
 * Dagger component that builds the Sentry networking graph from a SentryConfig given to its
 * builder and injects it into SentryLight; setSentryConfig must be called before build, or
 * Dagger's generated builder throws.
 */
package com.zenvitec.booster.internal.library.sentrylight.di

import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import dagger.BindsInstance
import dagger.Component

@SentryScope
@Component(modules = [SentryLightModule::class])
internal interface SentryLightComponent {
    fun inject(sentryLight: SentryLight)

    @Component.Builder
    interface Builder {
        fun build(): SentryLightComponent

        @BindsInstance
        fun setSentryConfig(sentryConfig: SentryConfig): Builder
    }
}
