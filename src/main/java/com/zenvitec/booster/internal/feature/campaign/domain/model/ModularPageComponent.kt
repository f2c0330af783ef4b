/*
 * Groups a modular page's content components with the dialogs it can show.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ModularPageComponent(
    val components: List<CampaignComponent>,
    val dialogs: List<DialogComponent>
) : CampaignComponent
