/*
 * Declares a Dagger subcomponent tied to one user. The parent graph gets its Builder, binds the
 * user id (under @UserId) and calls build(), since Dagger requires every @BindsInstance value
 * before building. The built component injects user-scoped dependencies into the listed screens
 * and views and hands out the referral subcomponent's builder.
 */
package com.zenvitec.booster.internal.feature.user.di

import com.zenvitec.booster.external.BannerFragment
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import dagger.BindsInstance
import dagger.Subcomponent

@UserScope
@Subcomponent
internal interface UserComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): UserComponent

        @BindsInstance
        fun userId(@UserId userId: String): Builder
    }

    fun inject(buzzBoosterCampaign: BuzzBoosterCampaign)
    fun inject(listEntryPointFragment: ListEntryPointFragment)
    fun inject(campaignActivity: CampaignActivity)
    fun inject(inAppMessageActivity: InAppMessageActivity)
    fun inject(pointFragment: PointFragment)
    fun inject(pointRedemptionHistoryFragment: PointRedemptionHistoryFragment)
    fun inject(externalPointExchangeActivity: ExternalPointExchangeActivity)
    fun inject(referralCampaignView: ReferralCampaignView)
    fun inject(gifticonListFragment: GifticonListFragment)
    fun inject(myRewardsFragment: MyRewardsFragment)
    fun inject(bannerFragment: BannerFragment)

    /**
     * Returns a builder for a child subcomponent, which can use this component's bindings,
     * including the user id.
     */
    fun referralComponent(): ReferralComponent.Builder
}
