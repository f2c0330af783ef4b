/*
 * Request body that sends a referral code under the "code" key for verification.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class ReferralVerificationRequestDto(
    @SerializedName("code")
    val code: String
)
