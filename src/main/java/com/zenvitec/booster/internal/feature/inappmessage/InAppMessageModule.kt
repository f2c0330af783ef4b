package com.zenvitec.booster.internal.feature.inappmessage

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessageRepository
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageRepositoryImpl
import dagger.Binds
import dagger.Module

/**
 * Lets Dagger inject InAppMessageRepositoryImpl wherever an InAppMessageRepository is requested,
 * with no provider body.
 */
@Module
internal abstract class InAppMessageModule {

    @Binds
    abstract fun bindsInAppMessageRepository(
        repositoryImpl: InAppMessageRepositoryImpl
    ): InAppMessageRepository
}
