/*
 * Gson reads the API's snake_case JSON into ListEntryPointDto, and toModel turns it into the
 * domain type, renaming icon to iconUrl.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure

import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.google.gson.annotations.SerializedName

internal data class ListEntryPointDto(
    @SerializedName("label") val label: String,
    @SerializedName("name") val name: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("campaign_id") val campaignId: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("destination") val destination: String?,
) {
    /**
     * Copies each field one to one, so a nullable field that is null stays null with no default.
     */
    fun toModel() = ListEntryPoint(
        label = label,
        name = name,
        iconUrl = icon,
        campaignId = campaignId,
        deeplink = deeplink,
        destination = destination,
    )
}
