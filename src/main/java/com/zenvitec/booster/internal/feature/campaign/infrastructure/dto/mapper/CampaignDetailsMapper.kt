/*
 * Turns a campaign page response into a CampaignDetails domain model, with one public method for
 * each kind of campaign page. Most methods parse a JSON string carried by the response into a
 * kind-specific DTO with a new Gson instance, then build the matching CampaignType variant and a
 * ToolbarComponent. The deprecated and unknown methods skip parsing and use only the page id and,
 * for deprecated pages, the raw page type. Private extension helpers turn server string lists into
 * calendar descriptions, calendar dates and stamp layout components. The top-level
 * removeFirstCharacter trims action and navigation URLs before they reach the model.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponentV2
import com.zenvitec.booster.internal.feature.campaign.domain.model.BlankComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDescription
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignReferral
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignResultComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Component
import com.zenvitec.booster.internal.feature.campaign.domain.model.ModularPageComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.OptInMarketingCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Referral
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.UnknownCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto.AttendanceCampaignResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto.AttendanceCampaignV2ResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto.CampaignResultResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto.ModularPageResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto.OptInMarketingCampaignResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto.ReferralCampaignResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto.StampCampaignResponseDto
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.SecretRewardComponent
import com.zenvitec.booster.internal.feature.component.SharingButtonComponent
import com.google.gson.Gson

/**
 * Holds no fields, so its methods do not depend on each other and can be called in any order. Each
 * parsing method creates its own Gson instance. This class does not choose which method fits a
 * response; the caller picks it.
 */
internal class CampaignDetailsMapper {
    /**
     * Reads nothing from pageDetails. It keeps the raw pageType inside CampaignType.Deprecated and
     * always shows the same fixed Korean toolbar title with sharing turned off.
     */
    fun fromDeprecatedCampaign(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        return CampaignDetails(
            id = campaignPageResponseDto.pageId,
            type = CampaignType.Deprecated(campaignPageResponseDto.pageType),
            toolbar = ToolbarComponent(
                text = "이벤트",
                sharing = null
            )
        )
    }

    fun fromAttendanceCampaignPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        // Malformed JSON in pageDetails makes Gson throw. Nothing in this method catches it, so
        // the exception reaches the caller.
        val attendanceCampaignResponseDto: AttendanceCampaignResponseDto  = Gson().fromJson(
            campaignPageResponseDto.pageDetails,
            AttendanceCampaignResponseDto::class.java
        )


        // When the server's today string cannot be parsed, CalendarDate.today is used instead. The
        // calendar's month and year are both taken from this date, so the shown month follows the
        // server date whenever it parses.
        val currentDate = CalendarDate.of(attendanceCampaignResponseDto.today) ?: CalendarDate.today //TODO: 이것두 오류처리
        // An endDate that is missing, empty or unparsable stays null, while startDate always gets
        // a value. Highlighted dates skip entries that do not parse. specialRewardDates stays null
        // when absent and drops entries whose toModel returns null. The button URL loses its first
        // character, so "/attend" becomes "attend".
        return CampaignDetails(
            id = campaignPageResponseDto.pageId,
            type = CampaignType.Attendance(
                AttendanceCampaignComponent(
                    campaignInfo = CampaignInfo(
                        firstTitle = attendanceCampaignResponseDto.firstTitle,
                        secondTitle = attendanceCampaignResponseDto.secondTitle,
                        guideMessage = attendanceCampaignResponseDto.guideMessage
                    ),
                    imageUrl = attendanceCampaignResponseDto.imageUrl,
                    action = CampaignAction(
                        text = attendanceCampaignResponseDto.buttonText,
                        enable = attendanceCampaignResponseDto.buttonEnable,
                        actionUrl = attendanceCampaignResponseDto.buttonUrl.removeFirstCharacter(),
                        statusMessage = attendanceCampaignResponseDto.statusMessage,
                        visibility = true
                    ),
                    calendar = Calendar(
                        today = currentDate,
                        // Missing or unparsable start dates fall back to a fixed placeholder date
                        startDate = attendanceCampaignResponseDto.startDate?.takeIf { it.isNotEmpty() }?.let { CalendarDate.of(it) } ?: CalendarDate(1996, 4, 13),
                        endDate = attendanceCampaignResponseDto.endDate?.takeIf { it.isNotEmpty() }?.let{ CalendarDate.of(it) },
                        calendarDescription = attendanceCampaignResponseDto.calendarDescription.toCalendarDescription(),
                        firstHighlightedDate = attendanceCampaignResponseDto.attendedDate.toCalendarDates(),
                        secondHighlightedDate = attendanceCampaignResponseDto.highlightedDate.toCalendarDates(),
                        highlightIconUrl = attendanceCampaignResponseDto.highlightIconUrl,
                        specialRewardDates = attendanceCampaignResponseDto.specialRewardDates?.mapNotNull { it.toModel() },
                        month = currentDate.month,
                        year = currentDate.year
                    ),
                    notice = Notice(
                        item = attendanceCampaignResponseDto.notice
                    ),
                    rewardMessage = attendanceCampaignResponseDto.rewardMessage?.toModel()
                )
            ),
            toolbar = ToolbarComponent(
                text = attendanceCampaignResponseDto.toolbarText,
                sharing = null
            )
        )
    }

    /**
     * Differs from the first attendance mapping in several ways. It has no CampaignInfo and a
     * fixed empty status message. It adds a secret reward, bottom sheet, image and ribbon banners
     * and a sharing button, and its toolbar may carry sharing data.
     */
    fun fromAttendanceCampaignV2PageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val attendanceCampaignV2ResponseDto: AttendanceCampaignV2ResponseDto  = Gson().fromJson(
            campaignPageResponseDto.pageDetails,
            AttendanceCampaignV2ResponseDto::class.java
        )


        // Works like the first attendance mapping. An unparsable today falls back to
        // CampaignDate.today, and the calendar month and year come from the chosen date.
        val currentDate = CalendarDate.of(attendanceCampaignV2ResponseDto.today) ?: CalendarDate.today //TODO: 이것두 오류처리
        // imageBanner is never null, because an absent banner list becomes a component with an
        // empty item list. ribbonBanners, bottomSheet and toolbar sharing stay null when the
        // server omits them.
        return CampaignDetails(
            id = campaignPageResponseDto.pageId,
            type = CampaignType.AttendanceV2(
                AttendanceCampaignComponentV2(
                    imageUrl = attendanceCampaignV2ResponseDto.imageUrl,
                    action = CampaignAction(
                        text = attendanceCampaignV2ResponseDto.buttonText,
                        enable = attendanceCampaignV2ResponseDto.buttonEnable,
                        actionUrl = attendanceCampaignV2ResponseDto.buttonUrl.removeFirstCharacter(),
                        statusMessage = "",
                        visibility = true
                    ),
                    calendar = Calendar(
                        today = currentDate,
                        // Missing or unparsable start dates fall back to a fixed placeholder date
                        startDate = attendanceCampaignV2ResponseDto.startDate?.takeIf { it.isNotEmpty() }?.let { CalendarDate.of(it) } ?: CalendarDate(1996, 4, 13),
                        endDate = attendanceCampaignV2ResponseDto.endDate?.takeIf { it.isNotEmpty() }?.let{ CalendarDate.of(it) },
                        calendarDescription = attendanceCampaignV2ResponseDto.calendarDescription.toCalendarDescription(),
                        firstHighlightedDate = attendanceCampaignV2ResponseDto.attendedDate.toCalendarDates(),
                        secondHighlightedDate = attendanceCampaignV2ResponseDto.highlightedDate.toCalendarDates(),
                        highlightIconUrl = attendanceCampaignV2ResponseDto.highlightIconUrl,
                        specialRewardDates = attendanceCampaignV2ResponseDto.specialRewardDates?.mapNotNull { it.toModel() },
                        month = currentDate.month,
                        year = currentDate.year
                    ),
                    notice = Notice(
                        item = attendanceCampaignV2ResponseDto.notice
                    ),
                    secretReward = attendanceCampaignV2ResponseDto.secretReward?.let {
                        // Only a list of exactly two entries builds the component: the first fills
                        // the left side and the second the right. A list of one or three entries
                        // gives null, so no half-filled secret reward is ever built.
                        if(it.size == 2) {
                            // Status matching is exact and case-sensitive. "enabled" and
                            // "rewarded" map to their states, and anything else, such as "Enabled"
                            // or an empty string, becomes Disabled.
                            SecretRewardComponent(
                                leftText = it[0].title,
                                leftBackgroundColor = it[0].backgroundColor,
                                leftButtonText = it[0].buttonText,
                                leftState = when(it[0].status) {
                                        "enabled" -> SecretRewardComponent.State.Enabled
                                        "rewarded" -> SecretRewardComponent.State.Rewarded
                                        else -> SecretRewardComponent.State.Disabled
                                },
                                leftActionUrl = it[0].actionUrl.removeFirstCharacter(),
                                leftImageUrl = it[0].imageUrl,
                                rightText = it[1].title,
                                rightBackgroundColor = it[1].backgroundColor,
                                rightButtonText = it[1].buttonText,
                                rightState = when(it[1].status) {
                                    "enabled" -> SecretRewardComponent.State.Enabled
                                    "rewarded" -> SecretRewardComponent.State.Rewarded
                                    else -> SecretRewardComponent.State.Disabled
                                },
                                rightActionUrl = it[1].actionUrl.removeFirstCharacter(),
                                rightImageUrl = it[1].imageUrl
                            )
                        } else {
                            null
                        }
                    },
                    bottomSheet = attendanceCampaignV2ResponseDto.bottomSheet?.toModel(),
                    imageBanner = ImageBannerComponent(items = attendanceCampaignV2ResponseDto.imageBanner?.map { it.toModel() } ?: emptyList()),
                    sharingButton = attendanceCampaignV2ResponseDto.sharingButton?.let {
                        // Exists only when the server sends sharingButton. Its text and message
                        // come from that object, but its fill depends on the page-level
                        // buttonEnable flag.
                        SharingButtonComponent(
                            buttonText = it.buttonText,
                            shareMessage = it.shareMessage,
                            isColorFilled = attendanceCampaignV2ResponseDto.buttonEnable.not() // filled only while the action button is disabled
                        )
                    },
                    ribbonBanners = attendanceCampaignV2ResponseDto.ribbonBanners?.map { it.toModel() }
                )
            ),
            toolbar = ToolbarComponent(
                text = attendanceCampaignV2ResponseDto.toolbarText,
                sharing = attendanceCampaignV2ResponseDto.sharing?.toModel()
            )
        )
    }

    /**
     * Builds a referral page. It copies the code, the copy-button texts and the navigation flags,
     * and derives a capped registration count and an optional maximum from the inviter limit.
     */
    fun fromReferralCampaignPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        // Parses pageDetails as ReferralCampaignResponseDto. Malformed JSON throws out of this
        // method.
        val referralCampaignResponseDto = Gson().fromJson(
            campaignPageResponseDto.pageDetails,
            ReferralCampaignResponseDto::class.java
        )

        // The verification and authorization URLs each lose their first character, in the same way
        // as the action URLs elsewhere in this mapper.
        return CampaignDetails(
            id = campaignPageResponseDto.pageId,
            type = CampaignType.Referral(
                ReferralCampaignComponent(
                    campaignInfo = CampaignInfo(
                        referralCampaignResponseDto.firstTitle,
                        referralCampaignResponseDto.secondTitle,
                        referralCampaignResponseDto.guideMessage
                    ),
                    campaignReferral = CampaignReferral(
                        code = referralCampaignResponseDto.code,
                        codeDescription = referralCampaignResponseDto.codeDescription,
                        copyButtonText = referralCampaignResponseDto.copyButtonText,
                        copyButtonGuideText = referralCampaignResponseDto.copyButtonGuideMessage,
                        navigateEnable = referralCampaignResponseDto.navigateEnable,
                        referralMessage = referralCampaignResponseDto.referralMessage,
                        blockNavigationMessage = referralCampaignResponseDto.blockNavigationMessage,
                        referral = Referral(
                            verificationUrl = referralCampaignResponseDto.verificationUrl.removeFirstCharacter(),
                            authorizationUrl = referralCampaignResponseDto.authorizationUrl.removeFirstCharacter()
                        ),
                        // Registered count, capped at the inviter limit; a missing or zero limit means no cap
                        effectiveRegistrations =
                            if (referralCampaignResponseDto.referralInviterLimit
                                    ?.let { it == 0 || referralCampaignResponseDto.currentRegistered < it } == true
                            ) {
                                // Worked cases. With limit 5 and 3 registered, 3 < 5 holds, so the
                                // result is 3. With limit 0 and 9 registered, the zero check
                                // holds, so the result is 9.
                                referralCampaignResponseDto.currentRegistered
                            } else {
                                // Reached when the limit is null, or when it is nonzero and the
                                // registered count is not below it. With limit 5 and 7 registered,
                                // the result is 5. With no limit and 4 registered, the elvis
                                // operator gives 4.
                                referralCampaignResponseDto.referralInviterLimit
                                    ?: referralCampaignResponseDto.currentRegistered
                            },
                        maxRegistered =
                            if (referralCampaignResponseDto.referralInviterLimit
                                    ?.let { it == 0 } == true
                            ) {
                                // A limit of 0 becomes null here. A missing limit also ends up
                                // null through the else branch, so the model sees no maximum in
                                // both cases. Any other value passes through unchanged.
                                null
                            } else {
                                referralCampaignResponseDto.referralInviterLimit
                            }
                    ),
                    notice = Notice(
                        item = referralCampaignResponseDto.notice
                    ),
                    rewardMessage = referralCampaignResponseDto.rewardMessage?.toModel()
                )
            ),
            toolbar = ToolbarComponent(
                text = referralCampaignResponseDto.toolbarText,
                sharing = null
            )
        )
    }

    /**
     * Missing titles become empty strings rather than null. Mission ids are list positions 0, 1, 2
     * and so on, so they follow the server's order and not any server-side id. Notice stays null
     * when absent. participateUrl is trimmed only when it is present. The toolbar shows mainTitle.
     */
    fun fromStampCampaignPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val stampCampaignResponseDto = Gson().fromJson(
            campaignPageResponseDto.pageDetails,
            StampCampaignResponseDto::class.java
        )

        return CampaignDetails(
            id = campaignPageResponseDto.pageId,
            type = CampaignType.Stamp(
                StampCampaignComponent(
                    campaignInfo = CampaignInfo(
                        firstTitle = stampCampaignResponseDto.firstTitle ?: "",
                        secondTitle = stampCampaignResponseDto.secondTitle ?: "",
                        guideMessage = stampCampaignResponseDto.guideMessage ?: ""
                    ),
                    mainImageUrl = stampCampaignResponseDto.mainImageUrl,
                    subImageUrl = stampCampaignResponseDto.subImageUrl,
                    missions = stampCampaignResponseDto.stamp.missions.mapIndexed { index, mission ->
                        StampCampaignComponent.Mission(
                            id = index,
                            name = mission.name,
                            iconUrl = mission.iconUrl
                        )
                    },
                    columnCount = stampCampaignResponseDto.stamp.columnCount,
                    notice = stampCampaignResponseDto.notice?.let {
                        Notice(
                            item = it
                        )
                    },
                    components = stampCampaignResponseDto.layout.componentOrder.toComponents(),
                    participated = stampCampaignResponseDto.participated,
                    participateUrl = stampCampaignResponseDto.participateUrl?.removeFirstCharacter(),
                    participateButtonText = stampCampaignResponseDto.participateButtonText
                )
            ),
            toolbar = ToolbarComponent(
                text = stampCampaignResponseDto.mainTitle,
                sharing = null
            )
        )
    }

    /**
     * The action has an empty URL and an empty status message. Unlike the attendance pages, its
     * visibility comes from the server's buttonVisibility instead of being always true. Notice
     * stays null when absent.
     */
    fun fromOptInMarketingCampaignPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val optInMarketingCampaignResponseDto = Gson().fromJson(
            campaignPageResponseDto.pageDetails,
            OptInMarketingCampaignResponseDto::class.java
        )
        return CampaignDetails(
            id = campaignPageResponseDto.pageId,
            type = CampaignType.OptInMarketing(
                OptInMarketingCampaignComponent(
                    imageUrl = optInMarketingCampaignResponseDto.imageUrl,
                    action = CampaignAction(
                        text = optInMarketingCampaignResponseDto.buttonText,
                        enable = optInMarketingCampaignResponseDto.buttonEnable,
                        actionUrl = "",
                        statusMessage = "",
                        visibility = optInMarketingCampaignResponseDto.buttonVisibility
                    ),
                    notice = optInMarketingCampaignResponseDto.notice?.let {
                        Notice(
                            item = it
                        )
                    }
                )
            ),
            toolbar = ToolbarComponent(
                text = optInMarketingCampaignResponseDto.toolbarText,
                sharing = null
            )
        )
    }

    /**
     * Notice and popup stay null when absent.
     */
    fun fromCampaignResultPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails =
        Gson().fromJson(
            campaignPageResponseDto.pageDetails,
            CampaignResultResponseDto::class.java
        ).let {
            // Here it is the parsed CampaignResultResponseDto. The notice lambda names its
            // parameter items so that it does not hide that outer it. The toolbar never carries
            // sharing data.
            CampaignDetails(
                id = campaignPageResponseDto.pageId,
                type = CampaignType.Result(
                    component = CampaignResultComponent(
                        imageUrl = it.imageUrl,
                        body = it.body,
                        notice = it.notice?.let { items -> Notice(item = items) },
                        popUp = it.popUp?.toModel(),
                        label = it.label,
                        name = it.name
                    )
                ),
                toolbar = ToolbarComponent(
                    text = it.toolbarText,
                    sharing = null
                )
            )
        }

    /**
     * Reads modularPageDetails rather than pageDetails. The page is built from named components
     * placed in the order the layout gives.
     */
    fun fromModularPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails =
        Gson().fromJson(
            campaignPageResponseDto.modularPageDetails,
            ModularPageResponseDto::class.java
        ).let { dto ->
            val componentsMap = dto.mapOfComponentNameToComponents().mapValues { it.value?.toMutableList() }

            // componentsMap holds mutable copies of each name's list. Removing entries to consume
            // them therefore never changes the parsed DTO. A name whose list is null gets no entry
            // and falls through to UnknownCampaignComponent.
            val components = mutableListOf<CampaignComponent>()
            // Each occurrence of a name in the order takes the next unused entry from that name's
            // list. A name listed twice therefore yields two different components. A name with no
            // entry left, or no entry at all, becomes UnknownCampaignComponent, and the page still
            // keeps its order. Each position takes the blank height at the same position. Example:
            // order [a, b, a] with heights [8, 12, 16] puts 8 before the first a, 12 before b and 16
            // before the second a.
            dto.pageConfig.layout.componentOrder.forEachIndexed { blankComponentHeightIndex, name ->
                val component = componentsMap[name]
                    ?.removeFirstOrNull()
                    ?.toModel() ?: UnknownCampaignComponent
                // A blank is added only when a height exists at this position. With order [a, b,
                // c] and heights [8], only a gets a blank (8) in front of it. A null or empty
                // height list adds no blanks at all.
                dto.blankComponentsHeight
                    ?.takeIf { it.isNotEmpty() && it.size > blankComponentHeightIndex }
                    ?.let {
                        components.add(BlankComponent(it[blankComponentHeightIndex]))
                    }
                // The component always follows its blank, so every position adds either one or two
                // entries.
                components.add(component)
            }
            // Stays null when the layout has no toolbar. When present, only its text is used and
            // sharing is never set.
            val toolbarComponent = dto.pageConfig.layout.toolbar?.let {
                ToolbarComponent(
                    text = it.text,
                    sharing = null
                )
            }
            CampaignDetails(
                id = campaignPageResponseDto.pageId,
                type = CampaignType.Modular(
                    modularCampaignType =
                        if (components.any { it is RouletteComponent }) {
                            CampaignType.ModularCampaignType.Roulette
                        } else if (components.any { it is ScratchLotteryComponent }) {
                            CampaignType.ModularCampaignType.ScratchLottery
                        } else if (components.any { it is WebComponent }) {
                            CampaignType.ModularCampaignType.Web
                        } else {
                            CampaignType.ModularCampaignType.Unspecified
                        },
                    component = ModularPageComponent(
                        components = components,
                        dialogs = dto.pageConfig.layout.dialogs
                    )
                ),
                toolbar = toolbarComponent
            )
        }

    /**
     * Parses nothing and returns no toolbar, so the page carries only its id and
     * CampaignType.Unknown.
     */
    fun fromUnknownCampaignPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        return CampaignDetails(
            id = campaignPageResponseDto.pageId,
            type = CampaignType.Unknown,
            toolbar = null
        )
    }

    /**
     * Only a list of exactly two is split into leading and trailing text. Any other length
     * yields two empty strings, never a partial fill.
     */
    private fun List<String>.toCalendarDescription(): CalendarDescription {
        return if(this.size == 2) {
            CalendarDescription(
                leadingText = this[0],
                trailingText = this[1]
            )
        } else {
            CalendarDescription(
                leadingText = "",
                trailingText = ""
            )
        }
    }

    /**
     * Entries that CalendarDate.of cannot parse are dropped instead of failing. The result can be
     * shorter than the input, and an empty input gives an empty list.
     */
    private fun List<String>.toCalendarDates(): List<CalendarDate> {
        return mapNotNull { CalendarDate.of(it) }
    }

    /**
     * Keeps one entry per name in the same order. Unrecognized names are kept as UNKNOWN rather
     * than dropped.
     */
    private fun List<String>.toComponents(): List<Component> {
        return map { it.toComponent() }
    }

    /**
     * Matching is exact and case-sensitive, so "Notice" or "sub-image" map to Component.UNKNOWN.
     */
    private fun String.toComponent(): Component = when(this) {
        "notice" -> Component.NOTICE
        "sub_image" -> Component.SUB_IMAGE
        "stamp" -> Component.STAMP
        "main_image" -> Component.MAIN_IMAGE
        "information" -> Component.INFORMATION
        else -> Component.UNKNOWN
    }
}

/**
 * Removes exactly one leading character, whatever it is: "/home" becomes "home", "x" becomes ""
 * and "home" becomes "ome". An empty string is returned as is, which avoids the out-of-range
 * substring call.
 */
internal fun String.removeFirstCharacter(): String = if (isEmpty()) {
    this
} else {
    substring(1, length)
}
