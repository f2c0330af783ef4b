package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.CampaignDetailsMapper
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import io.reactivex.SingleEmitter

data class CampaignPageResponseDto(
    @SerializedName("page_type")
    val pageType: String,
    @SerializedName("page_id")
    val pageId: String,
    @SerializedName("page_detail")
    val pageDetails: JsonObject,
    @SerializedName("page_details_v2")
    val modularPageDetails: JsonObject?,
) {
    companion object {
        // Picks the mapping by page type; any failure falls back to the unknown page.
        private fun resolveCampaignDetails(
            dto: CampaignPageResponseDto,
            campaignDetailsMapper: CampaignDetailsMapper,
            emitter: SingleEmitter<CampaignDetails>,
        ) {
            try {
                val result = when {
                    // A non-empty page_details_v2 outranks every page type, so a modular page is
                    // never routed by its type. An empty object is treated like a missing one.
                    dto.modularPageDetails != null && dto.modularPageDetails.size() != 0 -> {
                        campaignDetailsMapper.fromModularPageResponseDto(dto)
                    }
                    dto.pageType == "custom_a_01" || dto.pageType == "custom_a_02" -> {
                        campaignDetailsMapper.fromDeprecatedCampaign(dto)
                    }
                    // Substring checks run in this order, so a type holding both "referral" and
                    // "result" maps as referral. Moving "result" above the other checks would
                    // capture those pages.
                    dto.pageType.contains("referral") -> {
                        campaignDetailsMapper.fromReferralCampaignPageResponseDto(dto)
                    }
                    dto.pageType == "stamp_a_01" || dto.pageType == "stamp_b_01" -> {
                        campaignDetailsMapper.fromStampCampaignPageResponseDto(dto)
                    }
                    dto.pageType == "attendance_a_01" -> {
                        campaignDetailsMapper.fromAttendanceCampaignPageResponseDto(dto)
                    }
                    // Only these exact attendance types get the attendance mappings. Any other
                    // attendance variant falls through to the unknown page.
                    dto.pageType == "attendance_c_01" -> {
                        campaignDetailsMapper.fromAttendanceCampaignV2PageResponseDto(dto)
                    }
                    dto.pageType.contains("opt_in_marketing") -> {
                        campaignDetailsMapper.fromOptInMarketingCampaignPageResponseDto(dto)
                    }
                    dto.pageType.contains("result") -> {
                        campaignDetailsMapper.fromCampaignResultPageResponseDto(dto)
                    }
                    else -> {
                        campaignDetailsMapper.fromUnknownCampaignPageResponseDto(dto)
                    }
                }
                emitter.onSuccess(result)
            } catch (e: Exception) {
                // The Single succeeds with the unknown page instead of erroring, so subscribers
                // never see mapping exceptions. Only Exception is caught, not Error.
                emitter.onSuccess(campaignDetailsMapper.fromUnknownCampaignPageResponseDto(dto))
                BuzzLog.w("Booster", "Need to check server response")
            }
        }
    }

    fun toSingleModel(): Single<CampaignDetails> {
        val mapper = CampaignDetailsMapper()
        // Mapping runs lazily on each subscription, and every subscription reuses this one mapper.
        return Single.create { emitter -> resolveCampaignDetails(this, mapper, emitter) }
    }

    /**
     * The nullable fields may be missing from the response. The rest are declared non-null.
     */
    data class AttendanceCampaignResponseDto(
        @SerializedName("toolbar_text")
        val toolbarText: String,
        @SerializedName("first_title")
        val firstTitle: String,
        @SerializedName("second_title")
        val secondTitle: String,
        @SerializedName("guide_message")
        val guideMessage: String,
        @SerializedName("button_text")
        val buttonText: String,
        @SerializedName("button_url")
        val buttonUrl: String,
        @SerializedName("button_enable")
        val buttonEnable: Boolean,
        @SerializedName("status_message")
        val statusMessage: String,
        @SerializedName("today")
        val today: String,
        @SerializedName("start_date")
        val startDate: String?,
        @SerializedName("end_date")
        val endDate: String?,
        @SerializedName("highlight_icon")
        val highlightIconUrl: String?,
        @SerializedName("calendar_description")
        val calendarDescription: List<String>,
        @SerializedName("attended_date")
        val attendedDate: List<String>,
        @SerializedName("highlighted_date")
        val highlightedDate: List<String>,
        @SerializedName("special_reward_dates")
        val specialRewardDates: List<SpecialRewardDateResponseDto>?,
        @SerializedName("notice")
        val notice: List<String>,
        @SerializedName("reward_message")
        val rewardMessage: CampaignRewardMessageResponseDto?,
        @SerializedName("image_url")
        val imageUrl: String?,
    )
}
