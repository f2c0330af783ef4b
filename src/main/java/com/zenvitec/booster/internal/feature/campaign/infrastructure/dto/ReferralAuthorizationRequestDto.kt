/*
 * Request body that sends a referral code under the "code" key for authorization.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class ReferralAuthorizationRequestDto(
    @SerializedName("code")
    val code: String
)
