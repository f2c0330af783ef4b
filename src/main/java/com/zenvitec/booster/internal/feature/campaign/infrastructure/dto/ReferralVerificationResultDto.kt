/*
 * Parses the referral verification reply and copies it field for field into the domain result.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.google.gson.annotations.SerializedName

/**
 * JSON "result" maps to verified, and message may be null and passes through unchanged.
 */
data class ReferralVerificationResultDto(
    @SerializedName("result")
    val verified: Boolean,
    @SerializedName("message")
    val message: String?
) {
    fun toModel(): ReferralVerificationResult {
        return ReferralVerificationResult(
            verified = verified,
            message = message
        )
    }
}
