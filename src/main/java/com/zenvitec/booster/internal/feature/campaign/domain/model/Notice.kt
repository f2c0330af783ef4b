/*
 * Holds a campaign notice as a list of text lines.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class Notice(
    val item: List<String>
) : CampaignComponent
