/*
 * Holds a referral code with its copy-button texts, navigation flag, messages and registration
 * counts.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * maxRegistered may be null, while effectiveRegistrations must always be set.
 */
data class CampaignReferral(
    val code: String,
    val codeDescription: String,
    val copyButtonText: String,
    val copyButtonGuideText: String,
    val navigateEnable: Boolean,
    val referralMessage: String,
    val blockNavigationMessage: String,
    val referral: Referral,
    val effectiveRegistrations: Int,
    val maxRegistered: Int?,
) : CampaignComponent
