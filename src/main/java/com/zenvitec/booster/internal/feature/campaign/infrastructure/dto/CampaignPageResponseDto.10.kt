package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.component.BottomSheetComponent
import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin nullability, so a missing key can still leave a non-null field
 * null; only "page_details_v2" is declared optional.
 */
data class CampaignPageResponseDto(
    @SerializedName("page_type") private val pageType: String,
    @SerializedName("page_id") private val pageId: String,
    @SerializedName("page_detail") private val pageDetails: JsonObject,
    @SerializedName("page_details_v2") private val modularPageDetails: JsonObject?,
) {

    data class PopUpComponentDto(
        @SerializedName("title") val title: String,
        @SerializedName("label") val label: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("button_text") val buttonText: String,
    ) : ModularPageResponseDto.ComponentDto {
        override fun toModel(): PopUpComponent {
            return PopUpComponent(
                title = title,
                label = label,
                imageUrl = imageUrl,
                buttonTitle = buttonText
            )
        }
    }

    data class BottomSheetComponentResponseDto(
        @SerializedName("title") val title: String,
        @SerializedName("body") val body: String,
        @SerializedName("items") val items: List<BottomSheetItemResponseDto>?,
        @SerializedName("is_error") val isError: Boolean?,
    ) {
        fun toModel(): BottomSheetComponent {
            // Confetti only when the response explicitly reports no error; otherwise the blast animation
            val itemLottieResId = if (isError == false) R.drawable.bst_ic_confetti_animated else R.drawable.bst_ic_blast
            // A missing or null "items" list yields a sheet with no items rather than failing.
            val bottomSheetItems = items?.map { it.toModel() } ?: listOf()

            return BottomSheetComponent(
                title = title,
                body = body,
                bottomButtonTitle = "확인",
                items = bottomSheetItems,
                lottieRawResId = itemLottieResId,
            )
        }

        data class BottomSheetItemResponseDto(
            @SerializedName("title") val title: String,
            @SerializedName("body") val body: String,
            @SerializedName("image_url") val imageUrl: String,
            @SerializedName("deeplink") val deeplink: String,
            @SerializedName("campaign_id") val campaignId: String,
            @SerializedName("destination") val destination: String,
        ) {
            fun toModel(): BottomSheetComponent.Item {
                // The link fields are passed only through extraData under the keys "campaignId",
                // "destination" and "deeplink", so any reader must look them up by these exact
                // strings; the action label is fixed here, not read from the response.
                return BottomSheetComponent.Item(
                    title,
                    body,
                    imageUrl,
                    "바로가기",
                    extraData = mapOf(
                        "campaignId" to campaignId,
                        "destination" to destination,
                        "deeplink" to deeplink
                    )
                )
            }
        }
    }
}
