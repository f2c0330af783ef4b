package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.removeFirstCharacter
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.SharingComponent
import com.zenvitec.booster.internal.feature.component.toScratchLotteryState
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * pageDetail stays an unparsed JsonObject instead of a typed class.
 */
internal class CampaignPageResponseDto(
    @SerializedName("page_type")
    val pageType: String,

    @SerializedName("page_id")
    val pageId: String,

    @SerializedName("page_detail")
    val pageDetail: JsonObject
) {
    /**
     * Sections missing from the payload stay null rather than becoming empty lists, so callers
     * must check for null.
     */
    internal data class ModularPageResponseDto(
        @SerializedName("blank")
        val blank: List<Int>?,

        @SerializedName("page_config")
        val pageConfig: PageConfigDto,

        @SerializedName("information")
        val information: List<InformationComponentDto>?,

        @SerializedName("scratch_lottery")
        val scratchLottery: List<ScratchLotteryComponentDto>?
    ) {
        data class ScratchLotteryComponentDto(
            @SerializedName("state")
            val state: String,

            @SerializedName("result")
            val resultText: String,

            @SerializedName("scratchable")
            val scratchable: Boolean,

            @SerializedName("done_url")
            val doneUrl: String,

            @SerializedName("mot_url")
            val unScratchableUrl: String
        ) : ComponentDto {
            /**
             * Both URLs go through removeFirstCharacter before reaching the model, so the model
             * never holds the raw payload values.
             */
            override fun toModel(): CampaignComponent {
                val scratchLotteryState = state.toScratchLotteryState()

                // The arguments are positional, so their order must match the
                // ScratchLotteryComponent constructor.
                return ScratchLotteryComponent(
                    resultText,
                    scratchLotteryState,
                    scratchable,
                    removeFirstCharacter(doneUrl),
                    removeFirstCharacter(unScratchableUrl)
                )
            }
        }

        data class BoxedInformationListComponentDto(
            @SerializedName("title")
            val title: String,

            @SerializedName("items")
            val items: List<BoxedInformationComponentDto>
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                // An empty items array gives a list component with no entries. Gson does not
                // enforce Kotlin non-null types, so items must be present in the payload.
                return BoxedInformationListComponent(
                    title = title,
                    items = items.map { it.toModel() }
                )
            }

            data class BoxedInformationComponentDto(
                @SerializedName("left_text")
                val leftText: String,

                @SerializedName("image_url")
                val imageUrl: String?,

                @SerializedName("right_text")
                val rightText: String
            ) : ComponentDto {
                /**
                 * This returns the narrower BoxedInformationComponent, so the mapped items keep
                 * that type instead of plain CampaignComponent.
                 */
                override fun toModel(): BoxedInformationComponent {
                    return BoxedInformationComponent(leftText, imageUrl, rightText)
                }
            }
        }

        data class WebComponentDto(
            @SerializedName("width")
            val width: String,

            @SerializedName("height")
            val height: String,

            @SerializedName("url")
            val url: String
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                // The model takes the URL first, unlike the field order here.
                return WebComponent(url, width, height)
            }
        }

        /**
         * Every component DTO maps itself to a CampaignComponent through toModel.
         */
        interface ComponentDto {
            fun toModel(): CampaignComponent
        }
    }

    data class CampaignRewardMessageResponseDto(
        @SerializedName("title")
        val title: String,

        @SerializedName("body")
        val body: String,

        @SerializedName("button_text")
        val buttonText: String
    ) {
        fun toModel(): CampaignRewardMessage {
            return CampaignRewardMessage(title, body, buttonText)
        }
    }
    data class SharingResponseDto(
        @SerializedName("type")
        val type: String,

        @SerializedName("content")
        val content: String
    ) {
        fun toModel(): SharingComponent {
            return SharingComponent(type, content)
        }
    }
}
