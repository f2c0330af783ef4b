package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.SpecialRewardDate
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * page_details_v2 is kept as an untyped JsonObject and is null when the key is absent; being
 * private, only code inside this class can read it.
 */
data class CampaignPageResponseDto(
    @SerializedName("page_details_v2")
    private val modularPageDetails: JsonObject?,
) {

    // Calendar campaign v2 response DTOs
    data class AttendanceCampaignV2ResponseDto(
        @SerializedName("toolbar_text") val toolbarText: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("button_url") val buttonUrl: String,
        @SerializedName("button_enabled") val buttonEnable: Boolean,

        @SerializedName("today") val today: String,
        @SerializedName("start_date") val startDate: String?,
        @SerializedName("end_date") val endDate: String?,
        @SerializedName("highlight_icon") val highlightIconUrl: String?,
        @SerializedName("calendar_description") val calendarDescription: List<String>,

        @SerializedName("attended_dates") val attendedDate: List<String>,
        @SerializedName("highlighted_dates") val highlightedDate: List<String>,
        @SerializedName("special_reward_dates") val specialRewardDates: List<SpecialRewardDateResponseDto>?,

        @SerializedName("notice") val notice: List<String>,

        @SerializedName("first_image") val imageUrl: String?,
        @SerializedName("bottom_sheet") val bottomSheet: BottomSheetComponentResponseDto?,
        @SerializedName("banners") val imageBanner: List<ImageBannerItemResponseDto>?,
        @SerializedName("secret_rewards") val secretReward: List<SecretRewardResponseDto>?,
        @SerializedName("sharing") val sharing: SharingResponseDto?,
        @SerializedName("sharing_button") val sharingButton: SharingButtonResponseDto?,
        @SerializedName("ribbon_banners") val ribbonBanners : List<RibbonBannerResponseDto>?
    )

    /**
     * One entry of special_reward_dates; the date stays a raw string here and is only parsed in
     * toModel.
     */
    data class SpecialRewardDateResponseDto(
        @SerializedName("date") val date: String,
        @SerializedName("image_url") val iconUrl: String,
        @SerializedName("label") val label: String,
    ) {
        fun toModel(): SpecialRewardDate? {
            // When CalendarDate.of cannot produce a date from the raw string, the whole entry
            // becomes null instead of throwing, so callers mapping a list must drop nulls.
            val calendarDate = CalendarDate.of(date) ?: return null
            return SpecialRewardDate(
                calendarDate,
                iconUrl,
                label,
            )
        }
    }
}
