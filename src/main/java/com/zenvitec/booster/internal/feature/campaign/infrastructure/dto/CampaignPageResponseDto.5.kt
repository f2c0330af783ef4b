package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * pageDetail stays raw JSON so it can be read according to pageType. Gson does not enforce Kotlin
 * nullability, so a missing non-null field can still arrive as null.
 */
data class CampaignPageResponseDto(
    @SerializedName("page_type")
    val pageType: String,
    @SerializedName("page_id")
    val pageId: String,
    @SerializedName("page_detail")
    val pageDetail: JsonObject,
    @SerializedName(value = "page_details_v2")
    val modularPageDetails: JsonObject?,
) {
    data class CampaignResultResponseDto(
        @SerializedName("toolbar_text") val toolbarText: String,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("body") val body: String,
        @SerializedName("notice") val notice: List<String>?,
        @SerializedName("pop_up") val popUp: PopUpComponentDto?,
        @SerializedName("label") val label: String,
        @SerializedName("name") val name: String,
    )

    /**
     * Gson applies the toolbarText default only through a no-arg constructor. webUrl has no
     * default, so a missing toolbar_text stays null anyway.
     */
    data class WebCampaignResponseDto(
        @SerializedName("toolbar_text") val toolbarText: String? = null,
        @SerializedName("web_url") val webUrl: String,
    )

    /**
     * Absent component types deserialize as null lists, not empty ones.
     */
    data class ModularPageResponseDto(
        @SerializedName("blank") val blankComponentsHeight: List<Int>?,
        @SerializedName("page_config") val pageConfig: PageConfigDto,
        @SerializedName("information") val informationComponents: List<InformationComponentDto>?,
        @SerializedName("action") val actionComponents: List<ActionComponentDto>?,
        @SerializedName("roulette") val rouletteComponents: List<RouletteComponentDto>?,
        @SerializedName("notice") val noticeComponents: List<NoticeComponentDto>?,
        @SerializedName("image") val imageComponents: List<ImageComponentDto>?,
        @SerializedName("page_entry_view") val pageEntryViewComponents: List<PageEntryViewComponentDto>?,
        @SerializedName("scratch_lottery") val scratchLotteryComponents: List<ScratchLotteryComponentDto>?,
        @SerializedName("boxed_information_list") val boxedInformationListComponents: List<BoxedInformationListComponentDto>?,
        @SerializedName("web") val webComponents: List<WebComponentDto>?,
    ) {
        // Lets every component list be turned into domain models the same way.
        interface ComponentDto {
            /**
             * Converts this payload into its domain component.
             */
            fun toModel(): CampaignComponent
        }

        // Component lists keyed by their JSON component names
        fun mapOfComponentNameToComponents() = mapOf(
            "information" to informationComponents,
            "action" to actionComponents,
            "roulette" to rouletteComponents,
            "notice" to noticeComponents,
            "boxed_information_list" to boxedInformationListComponents,
            "page_entry_view" to pageEntryViewComponents,
            "image" to imageComponents,
            "scratch_lottery" to scratchLotteryComponents,
            "web" to webComponents,
        )
    }

}
