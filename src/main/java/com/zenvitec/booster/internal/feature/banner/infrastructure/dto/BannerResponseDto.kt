/*
 * Gson fills this DTO from the banner JSON keys, and toModel turns it into the domain Banner.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.dto

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.google.gson.annotations.SerializedName

/**
 * Only campaign_id, deeplink and destination are nullable; the JSON key sub_title maps to subText.
 */
internal data class BannerResponseDto(
    @SerializedName("campaign_id") val campaignId: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("sub_title") val subText: String,
    @SerializedName("first_title") val titleFirstText: String,
    @SerializedName("second_title") val titleSecondText: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("background_color") val backgroundColor: String,
) {
    /**
     * Null campaign id, deeplink or destination become empty strings, so a response without
     * deeplink yields deeplink == ""; the other five fields copy through unchanged.
     */
    fun toModel(): Banner = Banner(
        campaignId = campaignId ?: "",
        deeplink = deeplink ?: "",
        destination = destination ?: "",
        subText = subText,
        titleFirstText = titleFirstText,
        titleSecondText = titleSecondText,
        imageUrl = imageUrl,
        backgroundColor = backgroundColor,
    )
}
