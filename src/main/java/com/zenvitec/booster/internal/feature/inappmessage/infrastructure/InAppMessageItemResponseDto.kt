package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.google.gson.annotations.SerializedName

data class InAppMessageItemResponseDto(
    @SerializedName("campaign_id")
    val campaignId: String?,

    @SerializedName("deeplink")
    val deepLink: String?,

    @SerializedName("destination")
    val destination: String?,

    @SerializedName("image_url")
    val imageUrl: String
) {
    /**
     * Absent campaign_id, deeplink or destination become empty strings, so InAppMessage fields
     * stay non-null; imageUrl is copied as is.
     */
    fun toModel(): InAppMessage {
        return InAppMessage(
            campaignId = campaignId ?: "",
            deepLink = deepLink ?: "",
            destination = destination ?: "",
            imageUrl = imageUrl
        )
    }
}
