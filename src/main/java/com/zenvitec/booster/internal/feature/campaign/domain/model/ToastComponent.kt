package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A DialogComponent, so also a CampaignComponent. color stays a raw string and is not parsed
 * here.
 */
data class ToastComponent(
    val text: String,
    val color: String
) : DialogComponent
