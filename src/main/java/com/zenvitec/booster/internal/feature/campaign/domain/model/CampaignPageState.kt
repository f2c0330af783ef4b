/*
 * Tracks whether the user entered a campaign; updatedAt defaults to creation time in milliseconds,
 * and copy() keeps the old value unless one is passed.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

internal data class CampaignPageState(
    val campaignId: String,
    val isUserEntered: Boolean = false,
    val updatedAt: Long = System.currentTimeMillis(),
)
