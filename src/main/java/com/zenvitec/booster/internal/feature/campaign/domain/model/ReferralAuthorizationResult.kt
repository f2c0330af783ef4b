/*
 * Authorization outcome; the error and reward messages default to null when omitted.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ReferralAuthorizationResult(
    val authorized: Boolean,
    val errorMessage: String? = null,
    val rewardMessage: CampaignRewardMessage? = null,
)
