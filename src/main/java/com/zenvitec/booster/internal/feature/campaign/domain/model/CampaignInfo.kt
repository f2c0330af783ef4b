/*
 * Holds two titles and a guide message as one campaign component.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignInfo(
    val firstTitle: String,
    val secondTitle: String,
    val guideMessage: String,
) : CampaignComponent
