package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection and does not check Kotlin nullability. A key missing from
 * the JSON leaves even a non-null property holding null. page_detail is kept as a raw JsonObject,
 * so this class does not fix its shape.
 */
internal class CampaignPageResponseDto(
    @SerializedName("page_id") private val pageId: String,
    @SerializedName("page_detail") private val pageDetail: JsonObject,
    @SerializedName("page_details_v2") private val modularPageDetails: JsonObject?,
) {
    data class StampCampaignResponseDto(
        @SerializedName("toolbar_text") val mainTitle: String,
        @SerializedName("first_title") val firstTitle: String?,
        @SerializedName("second_title") val secondTitle: String?,
        @SerializedName("guide_message") val guideMessage: String?,
        @SerializedName("main_image_url") val mainImageUrl: String?,
        @SerializedName("sub_image_url") val subImageUrl: String?,
        @SerializedName("stamp") val stamp: StampResponseDto,
        @SerializedName("notice") val notice: List<String>?,
        @SerializedName("layout") val layout: Layout,

        @SerializedName("participated") val participated: Boolean?,
        @SerializedName("participate_url") val participateUrl: String?,
        @SerializedName("participate_button_text") val participateButtonText: String?,
    ) {
        data class StampResponseDto(
            @SerializedName("column_count") val columnCount: Int,
            @SerializedName("missions") val missions: List<MissionResponseDto>,
        )

        data class MissionResponseDto(
            @SerializedName("icon_url") val iconUrl: String,
            @SerializedName("name") val name: String,
        )

        /**
         * Entries stay plain strings and are not checked here, so unknown component names pass
         * through unchanged.
         */
        data class Layout(
            @SerializedName("component_order") val componentOrder: List<String>,
        )
    }

    data class OptInMarketingCampaignResponseDto(
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("button_enable") val buttonEnable: Boolean,
        @SerializedName("button_visibility") val buttonVisibility: Boolean,
        @SerializedName("toolbar_text") val toolbarText: String,
        @SerializedName("notice") val notice: List<String>?,
    )

}
