/*
 * A campaign component holding only a height, so two instances with equal heights are equal.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class BlankComponent(
    val height: Int,
) : CampaignComponent
