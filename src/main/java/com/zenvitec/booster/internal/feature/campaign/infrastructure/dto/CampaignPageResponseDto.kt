/*
 * Defines the Gson-bound shape of a campaign page response and turns it into a CampaignDetails
 * domain model. toSingleModel wraps the work in an RxJava Single, and on subscription
 * resolveCampaignDetails hands the whole DTO to one CampaignDetailsMapper method. The mapper is
 * picked first by whether modular details are present and then by the page type string. The nested
 * classes describe the per-page and per-component payloads, and most of them offer a toModel that
 * builds the matching domain or UI component. Server string codes are mapped to enums with a
 * fallback value, and several URLs pass through removeFirstCharacter before they reach a model.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.SpecialRewardDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.CampaignDetailsMapper
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.removeFirstCharacter
import com.zenvitec.booster.internal.feature.component.BottomSheetComponent
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.SharingComponent
import com.zenvitec.booster.internal.feature.component.toScratchLotteryState
import com.zenvitec.booster.internal.feature.component.toSizeStyle
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Top-level response record. page_detail and page_details_v2 stay as untyped JsonObject trees
 * here, so nothing is converted until toSingleModel is subscribed. The JSON keys differ in form:
 * one is singular and the other ends in _v2, and only the latter may be absent.
 */
internal data class CampaignPageResponseDto(
    @SerializedName("page_type")
    val pageType: String,
    @SerializedName("page_id")
    val pageId: String,
    @SerializedName("page_detail")
    val pageDetails: JsonObject,
    @SerializedName("page_details_v2")
    val modularPageDetails: JsonObject?,
) {
    /**
     * Holds the resolution helper as a private function that receives the DTO explicitly, so it
     * needs no instance state beyond what is passed in.
     */
    companion object {
        // Picks the mapping by page type; any failure falls back to the unknown page.
        private fun resolveCampaignDetails(
            dto: CampaignPageResponseDto,
            campaignDetailsMapper: CampaignDetailsMapper,
            emitter: SingleEmitter<CampaignDetails>,
        ) {
            // A mapper exception never reaches the subscriber as onError, because the catch below
            // always answers with onSuccess.
            try {
                // The branches are tested top to bottom, and the first match wins. A page type
                // that fits several tests goes to the earliest one, so the order of these branches
                // is part of the routing.
                val result = when {
                    // Modular details take priority over every page type. An absent
                    // page_details_v2 (null) skips this branch, and so does an empty object {}
                    // with size 0. For example, page type "stamp_a_01" together with a non-empty
                    // v2 object goes to the modular mapper, not to the stamp mapper.
                    dto.modularPageDetails != null && dto.modularPageDetails.size() != 0 -> {
                        campaignDetailsMapper.fromModularPageResponseDto(dto)
                    }
                    // Exact matches only. "custom_a_03" fails here, and unless it contains one of
                    // the substrings tested later, it falls through to the unknown mapper.
                    dto.pageType == "custom_a_01" || dto.pageType == "custom_a_02" -> {
                        campaignDetailsMapper.fromDeprecatedCampaign(dto)
                    }
                    // Substring test, so any page type containing "referral" lands here. This
                    // includes a type such as "referral_result", because this branch is checked
                    // before the "result" test.
                    dto.pageType.contains("referral") -> {
                        campaignDetailsMapper.fromReferralCampaignPageResponseDto(dto)
                    }
                    // Only these two exact stamp codes are routed. Other stamp variants reach the
                    // unknown mapper unless a later substring test matches them.
                    dto.pageType == "stamp_a_01" || dto.pageType == "stamp_b_01" -> {
                        campaignDetailsMapper.fromStampCampaignPageResponseDto(dto)
                    }
                    // Exact code for the first attendance layout, read through
                    // AttendanceCampaignResponseDto.
                    dto.pageType == "attendance_a_01" -> {
                        campaignDetailsMapper.fromAttendanceCampaignPageResponseDto(dto)
                    }
                    // Exact code for the second attendance layout, which uses its own mapper and
                    // AttendanceCampaignV2ResponseDto with different JSON keys.
                    dto.pageType == "attendance_c_01" -> {
                        campaignDetailsMapper.fromAttendanceCampaignV2PageResponseDto(dto)
                    }
                    // Substring test that runs before the "result" test, so
                    // "opt_in_marketing_result" is handled as opt-in marketing.
                    dto.pageType.contains("opt_in_marketing") -> {
                        campaignDetailsMapper.fromOptInMarketingCampaignPageResponseDto(dto)
                    }
                    // Broadest substring test, and the last one. Any type containing "result" that
                    // no earlier branch claimed is treated as a result page.
                    dto.pageType.contains("result") -> {
                        campaignDetailsMapper.fromCampaignResultPageResponseDto(dto)
                    }
                    else -> {
                        // Reached for types that match no branch, for example "quiz_a_01".
                        campaignDetailsMapper.fromUnknownCampaignPageResponseDto(dto)
                    }
                }
                // Emits exactly once on the mapping path. The catch path below emits on the same
                // emitter only if this line was not reached.
                emitter.onSuccess(result)
            } catch (e: Exception) {
                // Fallback result. The warning is logged after the emission, and the exception
                // itself is not passed to the log.
                emitter.onSuccess(campaignDetailsMapper.fromUnknownCampaignPageResponseDto(dto))
                BuzzLog.w("Booster", "Need to check server response")
            }
        }
    }

    /**
     * Builds a deferred Single. Mapping runs when a subscriber attaches and again for every
     * further subscription, because Single.create invokes its lambda per subscriber.
     */
    fun toSingleModel(): Single<CampaignDetails> {
        // One mapper instance is created per toSingleModel call, and every subscription to the
        // returned Single shares it.
        val mapper = CampaignDetailsMapper()
        // The lambda captures this DTO, so all subscriptions map the same response data.
        return Single.create { emitter -> resolveCampaignDetails(this, mapper, emitter) }
    }

    /**
     * Payload for "attendance_a_01". Compared with the v2 class below, it uses the keys
     * button_enable, attended_date, highlighted_date and image_url, where v2 uses button_enabled,
     * attended_dates, highlighted_dates and first_image. Renaming a key in one class does not
     * affect the other.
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
     * One special day in an attendance calendar. Its date arrives as a string and is only
     * validated on conversion.
     */
    data class SpecialRewardDateResponseDto(
        @SerializedName("date") val date: String,
        @SerializedName("image_url") val iconUrl: String,
        @SerializedName("label") val label: String,
    ) {
        // Returns null rather than throwing when CalendarDate.of gives no date for the string, so
        // a bad date drops only this entry's model. The icon URL and label are passed through
        // unchanged.
        fun toModel(): SpecialRewardDate? {
            val calendarDate = CalendarDate.of(date) ?: return null
            return SpecialRewardDate(
                calendarDate,
                iconUrl,
                label,
            )
        }
    }

    /**
     * Payload for "custom_a_01" and "custom_a_02". The button has separate enable and visibility
     * flags, and the reward message may be absent.
     */
    data class CustomCampaignResponseDto(
        @SerializedName("toolbar_text")
        val toolbarText: String,
        @SerializedName("image_url")
        val imageUrl: String,
        @SerializedName("button_text")
        val buttonText: String,
        @SerializedName("button_url")
        val buttonUrl: String,
        @SerializedName("button_enable")
        val buttonEnable: Boolean,
        @SerializedName("button_visibility")
        val buttonVisibility: Boolean,
        @SerializedName("reward_message")
        val rewardMessage: CampaignRewardMessageResponseDto?
    )

    /**
     * Payload for referral page types. Several property names differ from their JSON keys:
     * button_text is copyButtonText, status_message is copyButtonGuideMessage, error_message is
     * blockNavigationMessage, input_url is verificationUrl and validate_url is authorizationUrl.
     * Search by the JSON key when tracing server fields.
     */
    data class ReferralCampaignResponseDto(
        @SerializedName("toolbar_text")
        val toolbarText: String,
        @SerializedName("first_title")
        val firstTitle: String,
        @SerializedName("second_title")
        val secondTitle: String,
        @SerializedName("guide_message")
        val guideMessage: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("code_description")
        val codeDescription: String,
        @SerializedName("button_text")
        val copyButtonText: String,
        @SerializedName("status_message")
        val copyButtonGuideMessage: String,
        @SerializedName("navigate_enable")
        val navigateEnable: Boolean,
        @SerializedName("referral_message")
        val referralMessage: String,
        @SerializedName("notice")
        val notice: List<String>,
        @SerializedName("error_message")
        val blockNavigationMessage: String,
        @SerializedName("reward_message")
        val rewardMessage: CampaignRewardMessageResponseDto?,
        @SerializedName("input_url")
        val verificationUrl: String,
        @SerializedName("validate_url")
        val authorizationUrl: String,
        @SerializedName("current_registered")
        val currentRegistered: Int,
        @SerializedName("referral_inviter_limit")
        val referralInviterLimit: Int?
    )

    /**
     * Payload for "stamp_a_01" and "stamp_b_01". The toolbar_text key is read into mainTitle, and
     * stamp and layout are the only nested objects typed as non-null.
     */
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
        // Stamp grid description: a column count plus the mission list. Each mission contributes
        // an icon and a name.
        data class StampResponseDto(
            @SerializedName("column_count") val columnCount: Int,
            @SerializedName("missions") val missions: List<MissionResponseDto>,
        )

        data class MissionResponseDto(
            @SerializedName("icon_url") val iconUrl: String,
            @SerializedName("name") val name: String,
        )

        // The order of page sections, expressed as strings from the server.
        data class Layout(
            @SerializedName("component_order") val componentOrder: List<String>,
        )
    }

    /**
     * Payload for opt-in marketing types. The notice list is nullable, while the button flags are
     * required booleans.
     */
    data class OptInMarketingCampaignResponseDto(
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("button_enable") val buttonEnable: Boolean,
        @SerializedName("button_visibility") val buttonVisibility: Boolean,
        @SerializedName("toolbar_text") val toolbarText: String,
        @SerializedName("notice") val notice: List<String>?,
    )

    /**
     * Payload for result types. It may carry a PopUpComponentDto, the same class the modular page
     * dialogs use.
     */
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
     * Web page payload. Only webUrl is required, because toolbarText defaults to null when it is
     * constructed directly.
     */
    data class WebCampaignResponseDto(
        @SerializedName("toolbar_text") val toolbarText: String? = null,
        @SerializedName("web_url") val webUrl: String,
    )

    /**
     * Typed form of a modular page. Each component kind has its own nullable list, and the
     * page_config layout carries ordering, dialogs and toolbar. The blank key holds plain heights
     * as Int values rather than DTOs.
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
        // Shared conversion contract for modular component DTOs. Implementers may narrow the
        // return type, as ToastDto and BoxedInformationComponentDto do.
        interface ComponentDto {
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

        // Page-level configuration. Its only field is the layout.
        data class PageConfigDto(
            @SerializedName("layout") val layout: LayoutDto,
        ) {
            // Layout data: the component order as strings, optional dialogs and an optional
            // toolbar.
            data class LayoutDto(
                @SerializedName("component_order") val componentOrder: List<String>,
                @SerializedName("dialog") val dialogDto: DialogDto?,
                @SerializedName("toolbar") val toolbar: ToolbarDto?,
            ) {
                /**
                 * Dialog groups. Any of the three lists may be missing independently, and dialogs
                 * then simply skips that group.
                 */
                data class DialogDto(
                    @SerializedName("reward_message") val rewardMessages: List<CampaignRewardMessageResponseDto>?,
                    @SerializedName("toast") val toasts: List<ToastDto>?,
                    @SerializedName("pop_up") val popUps: List<PopUpComponentDto>?,
                ) {
                    /**
                     * A toast described by its text and a color string, which is passed on
                     * unparsed.
                     */
                    data class ToastDto(
                        @SerializedName("text") val text: String,
                        @SerializedName("color") val color: String,
                    ) : ComponentDto {
                        /**
                         * Returns ToastComponent rather than CampaignComponent, which lets dialogs
                         * add it to its DialogComponent list.
                         */
                        override fun toModel(): ToastComponent = ToastComponent(
                            text,
                            color,
                        )
                    }
                }

                /**
                 * Toolbar text for the modular page. It has no toModel, so readers take the text
                 * directly.
                 */
                data class ToolbarDto(
                    @SerializedName("text") val text: String,
                )

                // Reward messages first, then toasts, then pop-ups.
                val dialogs: List<DialogComponent>
                    get() {
                        /**
                         * A fresh list is built on every read of dialogs, so changes to one result
                         * are not seen by the next read.
                         */
                        val list = ArrayList<DialogComponent>()
                        /**
                         * A null dialogDto or a null group list contributes nothing. With no
                         * dialog key at all, the getter returns an empty list, not null.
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

        // Information block made of two titles and a guide message, converted into CampaignInfo in
        // field order.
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

        // Button component. The URL is passed through removeFirstCharacter when converted.
        data class ActionComponentDto(
            @SerializedName("button_text") val buttonText: String,
            @SerializedName("button_url") val buttonUrl: String,
            @SerializedName("button_enable") val buttonEnable: Boolean,
            @SerializedName("status_message") val statusMessage: String,
        ) : ComponentDto {
            /**
             * The argument order differs from the field order: the text comes first, then the
             * enable flag, then the trimmed URL and the status message. The last argument is
             * always true for actions built here.
             */
            override fun toModel(): CampaignComponent = CampaignAction(
                buttonText,
                buttonEnable,
                buttonUrl.removeFirstCharacter(),
                statusMessage,
                true,
            )
        }

        // Roulette component that carries both a plain item list and an optional typed list. items
        // is non-null and is still read when itemsV2 is absent.
        data class RouletteComponentDto(
            @SerializedName("progress")
            val progress: ProgressDto,
            @SerializedName("items")
            val items: List<String>,
            @SerializedName("items_v2")
            val itemsV2: List<RouletteItemDto>?
        ) : ComponentDto {

            /**
             * Spin progress: a state string, an optional result index and an optional done URL.
             */
            data class ProgressDto(
                @SerializedName("state")
                val state: String,
                @SerializedName("result_index")
                val index: Int?,
                @SerializedName("done_url")
                val doneUrl: String?
            )

            /**
             * Typed roulette slot with its reward type and display text.
             */
            data class RouletteItemDto(
                @SerializedName("reward_type")
                val rewardType: String,
                @SerializedName("reward_text")
                val rewardText: String
            )

            /**
             * An empty itemsV2 list is not null, so it gives an empty roulette instead of falling
             * back to items.
             */
            override fun toModel(): CampaignComponent {
                // Without itemsV2, the plain item texts become items with an empty reward type
                val rouletteItemList = itemsV2?.map {
                    RouletteComponent.RouletteItem(it.rewardType, it.rewardText)
                } ?: items.map {
                    RouletteComponent.RouletteItem("", it)
                }
                /**
                 * Maps the progress state string to an enum. The index is passed unchanged, even
                 * when null, and a present doneUrl goes through removeFirstCharacter while a null
                 * one stays null.
                 */
                return RouletteComponent(
                    items = rouletteItemList,
                    state = when (progress.state) {
                        "idle" -> RouletteComponent.State.IDLE
                        "running" -> RouletteComponent.State.RUNNING
                        "done" -> RouletteComponent.State.DONE
                        else -> {
                            // Unknown states are logged and shown as idle rather than failing. For
                            // example, "paused" gives IDLE plus one warning.
                            BuzzLog.w("BuzzBooster", "Unknown state: ${progress.state}")
                            RouletteComponent.State.IDLE
                        }
                    },
                    resultIndex = progress.index,
                    doneUrl = progress.doneUrl?.removeFirstCharacter()
                )
            }
        }

        // Notice lines, passed through as the Notice item list.
        data class NoticeComponentDto(
            @SerializedName("items")
            val items: List<String>
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                return Notice(
                    item = items
                )
            }
        }

        // Image with a style string, which toSizeStyle converts into a size style during
        // conversion.
        data class ImageComponentDto(
            @SerializedName("url")
            val url: String,
            @SerializedName("style")
            val style: String
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                return ImageComponent(
                    url = url,
                    style = style.toSizeStyle()
                )
            }
        }

        // Entry tile that links to another page. Every field is a required string and is copied
        // one to one into the component.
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

        // Scratch card component. mot_url is read into unScratchableUrl, and both URLs go through
        // removeFirstCharacter during conversion.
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
            override fun toModel(): CampaignComponent {
                // The state string is converted through toScratchLotteryState before the component
                // is built.
                val scratchLotteryState = state.toScratchLotteryState()

                // Arguments are positional: result text, state, scratchable flag, done URL, then
                // the unscratchable URL.
                return ScratchLotteryComponent(
                    resultText,
                    scratchLotteryState,
                    scratchable,
                    doneUrl.removeFirstCharacter(),
                    unScratchableUrl.removeFirstCharacter()
                )
            }
        }

        // Titled list of boxed rows. Each row converts independently.
        data class BoxedInformationListComponentDto(
            @SerializedName("title")
            val title: String,

            @SerializedName("items")
            val items: List<BoxedInformationComponentDto>
        ) : ComponentDto {
            /**
             * Keeps the row order of the response. An empty items list gives a component with no
             * rows.
             */
            override fun toModel(): CampaignComponent {
                return BoxedInformationListComponent(
                    title = title,
                    items = items.map { it.toModel() }
                )
            }

            /**
             * One row: left text, an optional image URL and right text.
             */
            data class BoxedInformationComponentDto(
                @SerializedName("left_text")
                val leftText: String,

                @SerializedName("image_url")
                val imageUrl: String?,

                @SerializedName("right_text")
                val rightText: String
            ) : ComponentDto {
                /**
                 * The narrowed return type satisfies ComponentDto, so BoxedInformationComponent
                 * must itself be a CampaignComponent.
                 */
                override fun toModel(): BoxedInformationComponent {
                    return BoxedInformationComponent(leftText, imageUrl, rightText)
                }
            }
        }

        // Embedded web view. Width and height stay strings here, so any parsing happens
        // downstream.
        data class WebComponentDto(
            @SerializedName("width")
            val width: String,

            @SerializedName("height")
            val height: String,

            @SerializedName("url")
            val url: String
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                // The constructor takes url first, then width and height, which differs from the
                // declaration order of this class.
                return WebComponent(url, width, height)
            }
        }
    }

    /**
     * Reward message shared by several page payloads and by the modular dialog list.
     */
    data class CampaignRewardMessageResponseDto(
        @SerializedName("title")
        val title: String,

        @SerializedName("body")
        val body: String,

        @SerializedName("button_text")
        val buttonText: String
    ) {
        /**
         * Copies title, body and button text in order. dialogs relies on the result being a
         * DialogComponent.
         */
        fun toModel(): CampaignRewardMessage {
            return CampaignRewardMessage(title, body, buttonText)
        }
    }
    /**
     * Sharing data as a type string plus content, passed through to SharingComponent unchanged.
     */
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

    /**
     * Ribbon banner for attendance v2. The link fields are nullable and are forwarded as they are.
     */
    data class RibbonBannerResponseDto(
        @SerializedName("type") val type: String,
        @SerializedName("location") val location: String,
        @SerializedName("title") val title: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("campaign_id") val campaignId: String?,
        @SerializedName("destination") val destination: String?,
        @SerializedName("deeplink") val deeplink: String?,
    ) {
        fun toModel(): RibbonBannerComponent {
            // Only "top" and "bottom" are recognized, and "bottom" maps to the position below the
            // key visual image. Any other location, for example "middle", gives UNKNOWN without a
            // log entry.
            val position = when (location) {
                "top" -> RibbonBannerComponent.Position.TOP
                "bottom" -> RibbonBannerComponent.Position.BOTTOM_OF_KEY_VISUAL_IMAGE
                else -> RibbonBannerComponent.Position.UNKNOWN
            }
            // This local val shadows the type property. The when reads the property string,
            // because a local's initializer cannot refer to itself, and from here on type means
            // the enum. "button_emphasize" gives BUTTON_EMPHASIS, and any unmatched string gives
            // UNKNOWN.
            val type = when (type) {
                "button_emphasize" -> RibbonBannerComponent.Type.BUTTON_EMPHASIS
                "banner_emphasize" -> RibbonBannerComponent.Type.BANNER_EMPHASIS
                else -> RibbonBannerComponent.Type.UNKNOWN
            }
            // Positional arguments with the enum type last. Reordering these would silently swap
            // the String arguments.
            return RibbonBannerComponent(
                position,
                title,
                buttonText,
                campaignId,
                destination,
                deeplink,
                type,
            )
        }
    }

    /**
     * Share button label and message for attendance v2. It has no toModel, so the mapper reads its
     * fields directly.
     */
    data class SharingButtonResponseDto(
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("share_message") val shareMessage: String,
    )

    /**
     * Secret reward card for attendance v2. The button_url key is read into actionUrl, and only
     * the image is optional.
     */
    data class SecretRewardResponseDto(
        @SerializedName("background_color") val backgroundColor: String,
        @SerializedName("title") val title: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("status") val status: String,
        @SerializedName("button_url") val actionUrl: String,
        @SerializedName("image_url") val imageUrl: String?,
    )

    /**
     * Banner image with link data, where all four fields are required.
     */
    data class ImageBannerItemResponseDto(
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("deeplink") val deeplink: String,
        @SerializedName("campaign_id") val campaignId: String,
        @SerializedName("destination") val destination: String,
    ) {
        /**
         * The link fields travel in a map under the keys "deeplink", "campaignId" and
         * "destination". Readers must use these exact strings, and the camel-case campaignId key
         * differs from the JSON key campaign_id.
         */
        fun toModel(): ImageBannerComponent.ImageBanner =
            ImageBannerComponent.ImageBanner(imageUrl,
                mapOf(
                    "deeplink" to deeplink,
                    "campaignId" to campaignId,
                    "destination" to destination,
                ))
    }

    /**
     * Pop-up used both in modular dialogs and in result pages. It implements the modular
     * ComponentDto contract.
     */
    data class PopUpComponentDto(
        @SerializedName("title") val title: String,
        @SerializedName("label") val label: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("button_text") val buttonText: String,
    ) : ModularPageResponseDto.ComponentDto {
        /**
         * A plain field-by-field copy into PopUpComponent using named arguments.
         */
        override fun toModel(): PopUpComponent {
            return PopUpComponent(
                title = title,
                label = label,
                imageUrl = imageUrl,
                buttonText = buttonText
            )
        }
    }

    /**
     * Bottom sheet for attendance v2. It has an optional item list and an optional error flag.
     */
    data class BottomSheetComponentResponseDto(
        @SerializedName("title") val title: String,
        @SerializedName("body") val body: String,
        @SerializedName("items") val items: List<BottomSheetItemResponseDto>?,
        @SerializedName("is_error") val isError: Boolean?,
    ) {
        fun toModel(): BottomSheetComponent {
            // Confetti only when the response explicitly reports no error; otherwise the blast animation
            val imageResourceId = if (isError == false) R.drawable.bst_ic_confetti_animated else R.drawable.bst_ic_blast
            // A missing items key gives an empty list, never null, and each item keeps its
            // response order.
            val bottomSheetItems = items?.map { it.toModel() } ?: listOf()

            // The body is passed as the label, and the button text is a fixed literal that does
            // not come from the response.
            return BottomSheetComponent(
                title = title,
                label = body,
                buttonText = "확인",
                items = bottomSheetItems,
                imageResourceId = imageResourceId,
            )
        }

        /**
         * One tappable sheet row. Every field is required, and the three link fields are regrouped
         * into a map on conversion.
         */
        data class BottomSheetItemResponseDto(
            @SerializedName("title") val title: String,
            @SerializedName("body") val body: String,
            @SerializedName("image_url") val imageUrl: String,
            @SerializedName("deeplink") val deeplink: String,
            @SerializedName("campaign_id") val campaignId: String,
            @SerializedName("destination") val destination: String,
        ) {
            fun toModel(): BottomSheetComponent.Item {
                // The link fields are passed only through destinationMap under the keys "campaignId",
                // "destination" and "deeplink", so any reader must look them up by these exact
                // strings; the action label is fixed here, not read from the response.
                return BottomSheetComponent.Item(
                    title,
                    body,
                    imageUrl,
                    "바로가기",
                    destinationMap = mapOf(
                        "campaignId" to campaignId,
                        "destination" to destination,
                        "deeplink" to deeplink
                    )
                )
            }
        }
    }
}
