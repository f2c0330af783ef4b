/*
 * Carries a transparent button's label and the URL its click should fetch.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class TransparentButtonComponent(
    val actionUrl: String,
    val text: String
) : CampaignComponent
