/*
 * Immutable campaign component bundling an entry view's icon URL, texts, campaign id and
 * navigation targets.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class PageEntryViewComponent(
    val iconUrl: String,
    val title: String,
    val label: String,
    val campaignId: String,
    val deepLink: String,
    val destination: String,
) : CampaignComponent
