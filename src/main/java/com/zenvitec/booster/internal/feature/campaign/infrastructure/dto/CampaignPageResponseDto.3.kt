package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName

class CampaignPageResponseDto {

    /**
     * Gson fills fields by reflection without running this constructor, so a missing key is not
     * rejected even for non-null types. Only rewardMessage is declared nullable.
     */
    data class CustomCampaignResponseDto(
        @SerializedName("toolbar_text")
        val toolbarText: String,
        @SerializedName("image_url")
        val imageUrl: String,
        @SerializedName("button_text")
        val buttonText: String,
        @SerializedName("button_url")
        val buttonUrl: String,
        @SerializedName("button_enable")
        val buttonEnable: Boolean,
        @SerializedName("button_visibility")
        val buttonVisibility: Boolean,
        @SerializedName("reward_message")
        val rewardMessage: CampaignRewardMessageResponseDto?
    )

    /**
     * Several JSON keys differ from the property names: button_text, status_message,
     * error_message, input_url and validate_url map to the copy-button, block-navigation,
     * verification and authorization properties. Renaming a property is harmless; changing the
     * annotation breaks parsing.
     */
    data class ReferralCampaignResponseDto(
        @SerializedName("toolbar_text")
        val toolbarText: String,
        @SerializedName("first_title")
        val firstTitle: String,
        @SerializedName("second_title")
        val secondTitle: String,
        @SerializedName("guide_message")
        val guideMessage: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("code_description")
        val codeDescription: String,
        @SerializedName("button_text")
        val copyButtonText: String,
        @SerializedName("status_message")
        val copyButtonGuideMessage: String,
        @SerializedName("navigate_enable")
        val navigateEnable: Boolean,
        @SerializedName("referral_message")
        val referralMessage: String,
        @SerializedName("notice")
        val notice: List<String>,
        @SerializedName("error_message")
        val blockNavigationMessage: String,
        @SerializedName("reward_message")
        val rewardMessage: CampaignRewardMessageResponseDto?,
        @SerializedName("input_url")
        val verificationUrl: String,
        @SerializedName("validate_url")
        val authorizationUrl: String,
        @SerializedName("current_registered")
        val currentRegistered: Int,
        @SerializedName("referral_inviter_limit")
        val referralInviterLimit: Int?
    )
}
