package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.google.gson.annotations.SerializedName

// Nested response DTOs for ribbon banners, sharing buttons, secret rewards and
// image banner items, with their mapping to domain models.
internal class CampaignPageResponseDto(
    @SerializedName("page_type") private val pageType: String,
    @SerializedName("page_id") private val pageId: String,
) {

    data class RibbonBannerResponseDto(
        @SerializedName("type") val type: String,
        @SerializedName("location") val location: String,
        @SerializedName("title") val title: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("campaign_id") val campaignId: String?,
        @SerializedName("destination") val destination: String?,
        @SerializedName("deeplink") val deeplink: String?,
    ) {
        fun toModel(): RibbonBannerComponent {
            // Matching is exact and case-sensitive: "bottom" means below the key visual image. Any
            // other value, including "Bottom", maps to UNKNOWN.
            val position = when (location) {
                "top" -> RibbonBannerComponent.Position.TOP
                "bottom" -> RibbonBannerComponent.Position.BOTTOM_OF_KEY_VISUAL_IMAGE
                else -> RibbonBannerComponent.Position.UNKNOWN
            }
            // The local type shadows the property, so the when reads the JSON string. An
            // unrecognised value becomes UNKNOWN rather than throwing.
            val type = when (type) {
                "button_emphasize" -> RibbonBannerComponent.Type.BUTTON_EMPHASIS
                "banner_emphasize" -> RibbonBannerComponent.Type.BANNER_EMPHASIS
                else -> RibbonBannerComponent.Type.UNKNOWN
            }
            // Arguments are positional and the mapped type goes last, so keep this order in line
            // with the constructor.
            return RibbonBannerComponent(
                position,
                title,
                buttonText,
                campaignId,
                destination,
                deeplink,
                type,
            )
        }
    }

    data class SharingButtonResponseDto(
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("share_message") val shareMessage: String,
    )

    data class SecretRewardResponseDto(
        @SerializedName("background_color") val backgroundColor: String,
        @SerializedName("title") val title: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("status") val status: String,
        @SerializedName("button_url") val actionUrl: String,
        @SerializedName("image_url") val imageUrl: String?,
    )

    /**
     * Gson fills fields reflectively, so a key missing from the JSON can leave these non-null
     * properties null.
     */
    data class ImageBannerItemResponseDto(
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("deeplink") val deeplink: String,
        @SerializedName("campaign_id") val campaignId: String,
        @SerializedName("destination") val destination: String,
    ) {
        /**
         * The map keys are camelCase, unlike the snake_case JSON names, so code reading this map
         * must use "campaignId", not "campaign_id".
         */
        fun toModel(): ImageBannerComponent.ImageBanner =
            ImageBannerComponent.ImageBanner(imageUrl,
                mapOf(
                    "deeplink" to deeplink,
                    "campaignId" to campaignId,
                    "destination" to destination,
                ))
    }
}
