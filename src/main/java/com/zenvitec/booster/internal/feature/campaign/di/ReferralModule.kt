/*
 * Dagger module that binds ReferralService to ReferralServiceImpl in any component that installs
 * it.
 */
package com.zenvitec.booster.internal.feature.campaign.di

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.ReferralServiceImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class ReferralModule {
    /**
     * This is an abstract binding, so no instance is created here.
     */
    @Binds
    abstract fun bindsReferralService(referralServiceImpl: ReferralServiceImpl): ReferralService
}
