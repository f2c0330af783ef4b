/*
 * One boxed row of left text, optional image and right text, where rightDenominatorText defaults
 * to null.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class BoxedInformationComponent(
    val leftText: String,
    val imageUrl: String?,
    val rightText: String,
    val rightDenominatorText: String? = null,
) : CampaignComponent
