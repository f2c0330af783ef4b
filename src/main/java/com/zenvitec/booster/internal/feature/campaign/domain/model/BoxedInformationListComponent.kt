/*
 * A titled group of BoxedInformationComponent rows, which is itself a CampaignComponent.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class BoxedInformationListComponent(
    val title: String,
    val items: List<BoxedInformationComponent>,
) : CampaignComponent
