/*
 * Opt-in marketing campaign data, where the image and notice may be null but the action is
 * required.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

internal data class OptInMarketingCampaignComponent(
    val imageUrl: String?,
    val action: CampaignAction,
    val notice: Notice?,
) : CampaignComponent
