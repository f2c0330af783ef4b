/*
 * Carries the title, description and button label of a reward dialog.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignRewardMessage(
    val title: String,
    val description: String,
    val buttonText: String
) : DialogComponent
