package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.removeFirstCharacter
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.toSizeStyle
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * pageDetail stays a raw JsonObject, so its contents are not checked when this DTO is
 * deserialized.
 */
data class CampaignPageResponseDto(
    @SerializedName("page_type")
    val pageType: String,
    @SerializedName("page_id")
    val pageId: String,
    @SerializedName("page_detail")
    val pageDetail: JsonObject
) {

    /**
     * Gson fills fields by reflection, so pageConfig can still be null at runtime if page_config
     * is absent, despite its non-null type.
     */
    data class ModularPageResponseDto(
        @SerializedName("blank")
        val blank: List<Int>?,
        @SerializedName("page_config")
        val pageConfig: PageConfigDto,
        @SerializedName("information")
        val information: List<InformationComponentDto>?,
        @SerializedName("scratch_lottery")
        val scratchLottery: List<ScratchLotteryComponentDto>?
    ) {

        /**
         * Each component DTO maps itself to a domain CampaignComponent, so callers can convert a
         * mixed list without knowing the concrete type.
         */
        interface ComponentDto {
            fun toModel(): CampaignComponent
        }

        data class RouletteComponentDto(
            @SerializedName("progress")
            val progress: ProgressDto,
            @SerializedName("items")
            val items: List<String>,
            @SerializedName("items_v2")
            val itemsV2: List<RouletteItemDto>?
        ) : ComponentDto {

            /**
             * index is nullable and passed to the model unchanged, so a missing result_index is
             * never replaced with a default.
             */
            data class ProgressDto(
                @SerializedName("state")
                val state: String,
                @SerializedName("result_index")
                val index: Int?,
                @SerializedName("done_url")
                val doneUrl: String?
            )

            data class RouletteItemDto(
                @SerializedName("reward_type")
                val rewardType: String,
                @SerializedName("reward_text")
                val rewardText: String
            )

            override fun toModel(): CampaignComponent {
                // Without itemsV2, the plain item texts become items with an empty reward type
                val rouletteItemList = itemsV2?.map {
                    // itemsV2 wins whenever it is non-null, so an empty itemsV2 list gives a
                    // roulette with no items rather than falling back to items.
                    RouletteComponent.RouletteItem(it.rewardType, it.rewardText)
                } ?: items.map {
                    RouletteComponent.RouletteItem("", it)
                }
                return RouletteComponent(
                    items = rouletteItemList,
                    state = when (progress.state) {
                        "idle" -> RouletteComponent.State.IDLE
                        "running" -> RouletteComponent.State.RUNNING
                        "done" -> RouletteComponent.State.DONE
                        else -> {
                            // An unrecognized state from the server is logged and treated as IDLE,
                            // so a new state value never fails the mapping.
                            BuzzLog.w("BuzzBooster", "Unknown state: ${progress.state}")
                            RouletteComponent.State.IDLE
                        }
                    },
                    index = progress.index,
                    doneUrl = progress.doneUrl?.removeFirstCharacter()
                )
            }
        }

        data class NoticeComponentDto(
            @SerializedName("items")
            val items: List<String>
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                return Notice(
                    items = items
                )
            }
        }

        data class ImageComponentDto(
            @SerializedName("url")
            val url: String,
            @SerializedName("style")
            val style: String
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                // The style string is converted with toSizeStyle rather than stored as text.
                return ImageComponent(
                    url = url,
                    style = style.toSizeStyle()
                )
            }
        }

        data class PageEntryViewComponentDto(
            @SerializedName("icon_url")
            val iconUrl: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("label")
            val label: String,
            @SerializedName("campaign_id")
            val campaignId: String,
            @SerializedName("deeplink")
            val deepLink: String,
            @SerializedName("destination")
            val destination: String
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                return PageEntryViewComponent(
                    iconUrl = iconUrl,
                    title = title,
                    label = label,
                    campaignId = campaignId,
                    deepLink = deepLink,
                    destination = destination,
                )
            }
        }
    }

}
