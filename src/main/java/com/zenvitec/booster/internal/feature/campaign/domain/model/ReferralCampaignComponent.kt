/*
 * Campaign component pairing required campaign info and referral data with an optional notice and
 * reward message.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ReferralCampaignComponent(
    val campaignInfo: CampaignInfo,
    val campaignReferral: CampaignReferral,
    val notice: Notice?,
    val rewardMessage: CampaignRewardMessage?,
) : CampaignComponent
