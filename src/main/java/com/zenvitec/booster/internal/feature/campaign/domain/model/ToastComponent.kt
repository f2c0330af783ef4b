package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * This is a DialogComponent, not a CampaignComponent. color stays a raw string and is not parsed
 * here.
 */
data class ToastComponent(
    val text: String,
    val color: String
) : DialogComponent
