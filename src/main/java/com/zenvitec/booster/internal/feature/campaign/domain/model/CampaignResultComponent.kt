/*
 * Holds a result's body, label and name, with an image URL, notice and pop-up that may each be
 * null.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.feature.component.PopUpComponent

data class CampaignResultComponent(
    val imageUrl: String?,
    val body: String,
    val notice: Notice?,
    val popUp: PopUpComponent?,
    val label: String,
    val name: String,
) : CampaignComponent
