/*
 * A campaign component with a URL, plus width and height held as unparsed strings.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class WebComponent(
    val url: String,
    val width: String,
    val height: String
) : CampaignComponent
