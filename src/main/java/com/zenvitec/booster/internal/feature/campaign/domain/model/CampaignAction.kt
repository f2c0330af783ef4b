/*
 * Holds an action's text, target URL, status message, and its enabled and visible flags.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

internal data class CampaignAction(
    val text: String,
    val enable: Boolean,
    val actionUrl: String,
    val statusMessage: String,
    val visibility: Boolean,
) : CampaignComponent
