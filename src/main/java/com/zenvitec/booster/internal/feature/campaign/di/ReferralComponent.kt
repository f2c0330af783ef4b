/*
 * A Dagger subcomponent in ReferralScope that injects ReferralActivity from ReferralModule.
 * AuthorizeReferral and VerifyReferral share this scope, so each component holds one instance of
 * each.
 */
package com.zenvitec.booster.internal.feature.campaign.di

import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import dagger.Subcomponent

@ReferralScope
@Subcomponent(modules = [ReferralModule::class])
internal interface ReferralComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): ReferralComponent
    }

    fun inject(referralActivity: ReferralActivity)
}
