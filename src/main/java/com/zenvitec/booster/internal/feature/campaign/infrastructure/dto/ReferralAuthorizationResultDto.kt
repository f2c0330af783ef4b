/*
 * Parses the referral authorization reply and turns it into the domain result, copying the flag
 * and error text and converting the optional reward message.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.google.gson.annotations.SerializedName

/**
 * JSON "result" becomes authorized and "message" becomes errorMessage; the reward reuses the
 * nested reward DTO type from the campaign page response.
 */
internal data class ReferralAuthorizationResultDto(
    @SerializedName("result")
    val authorized: Boolean,
    @SerializedName("message")
    val errorMessage: String?,
    @SerializedName("reward_message")
    val rewardMessage: CampaignPageResponseDto.CampaignRewardMessageResponseDto?
) {
    /**
     * When reward_message is absent, rewardMessage stays null instead of failing.
     */
    fun toModel(): ReferralAuthorizationResult {
        return ReferralAuthorizationResult(
            authorized = authorized,
            errorMessage = errorMessage,
            rewardMessage = rewardMessage?.toModel()
        )
    }
}
