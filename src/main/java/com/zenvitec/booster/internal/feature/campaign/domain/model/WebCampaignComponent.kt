/*
 * A campaign component carrying only a web URL as a raw string.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class WebCampaignComponent(
    val webUrl: String
) : CampaignComponent
