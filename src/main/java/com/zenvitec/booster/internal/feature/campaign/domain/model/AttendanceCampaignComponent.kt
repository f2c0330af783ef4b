/*
 * Attendance campaign model holding campaign info and the required action, while image, calendar,
 * notice and reward message may each be null.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

internal data class AttendanceCampaignComponent(
    val campaignInfo: CampaignInfo,
    val imageUrl: String?,
    override val action: CampaignAction,
    val calendar: Calendar?,
    val notice: Notice?,
    val rewardMessage: CampaignRewardMessage?,
) : ActionTypeCampaignComponent()
