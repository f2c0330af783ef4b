package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.removeFirstCharacter
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * pageDetail is kept as an untyped JsonObject. This class never decodes it, whatever pageType
 * says.
 */
internal data class CampaignPageResponseDto(
    @SerializedName("page_type") val pageType: String,
    @SerializedName("page_id") val pageId: String,
    @SerializedName("page_detail") val pageDetail: JsonObject,
) {
    /**
     * The component lists are nullable, so a missing key yields null rather than an empty list.
     */
    data class ModularPageResponseDto(
        @SerializedName("blank") val blank: List<Int>?,
        @SerializedName("page_config") val pageConfig: PageConfigDto,
        @SerializedName("information") val information: List<InformationComponentDto>?,
        @SerializedName("scratch_lottery") val scratchLottery: List<ScratchLotteryComponentDto>?,
    ) {
        data class PageConfigDto(
            @SerializedName("layout") val layout: LayoutDto,
        ) {
            data class LayoutDto(
                @SerializedName("component_order") val componentOrder: List<String>,
                @SerializedName("dialog") val dialogDto: DialogDto?,
                @SerializedName("toolbar") val toolbar: ToolbarDto?,
            ) {
                data class DialogDto(
                    @SerializedName("reward_message") val rewardMessages: List<CampaignRewardMessageResponseDto>?,
                    @SerializedName("toast") val toasts: List<ToastDto>?,
                    @SerializedName("pop_up") val popUps: List<PopUpComponentDto>?,
                ) {
                    data class ToastDto(
                        @SerializedName("text") val text: String,
                        @SerializedName("color") val color: String,
                    ) : ComponentDto {
                        /**
                         * The return type is narrowed to ToastComponent so toasts can go into the
                         * DialogComponent list built in dialogs.
                         */
                        override fun toModel(): ToastComponent = ToastComponent(
                            text,
                            color,
                        )
                    }
                }

                data class ToolbarDto(
                    @SerializedName("text") val text: String,
                )

                // Reward messages first, then toasts, then pop-ups.
                val dialogs: List<DialogComponent>
                    get() {
                        /**
                         * Computed again on every read, so each access builds a new list. It is
                         * empty when the layout has no dialog block.
                         */
                        val list = ArrayList<DialogComponent>()
                        /**
                         * Any absent or null dialog list adds nothing.
                         */
                        dialogDto?.rewardMessages?.forEach {
                            list.add(it.toModel())
                        }
                        dialogDto?.toasts?.forEach {
                            list.add(it.toModel())
                        }
                        dialogDto?.popUps?.forEach {
                            list.add(it.toModel())
                        }
                        return list
                    }
            }
        }

        /**
         * Each component DTO maps itself to its domain model. Field order in the constructor calls
         * must match the model's parameters.
         */
        interface ComponentDto {
            fun toModel(): CampaignComponent
        }

        data class InformationComponentDto(
            @SerializedName("first_title") val firstTitle: String,
            @SerializedName("second_title") val secondTitle: String,
            @SerializedName("guide_message") val guideMessage: String,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent = CampaignInfo(
                firstTitle,
                secondTitle,
                guideMessage,
            )
        }

        data class ActionComponentDto(
            @SerializedName("button_text") val buttonText: String,
            @SerializedName("button_url") val buttonUrl: String,
            @SerializedName("button_enable") val buttonEnable: Boolean,
            @SerializedName("status_message") val statusMessage: String,
        ) : ComponentDto {
            /**
             * The URL is handed on without its first character, and the last argument is always
             * true for this mapping.
             */
            override fun toModel(): CampaignComponent = CampaignAction(
                buttonText,
                buttonEnable,
                buttonUrl.removeFirstCharacter(),
                statusMessage,
                true,
            )
        }
    }
}
