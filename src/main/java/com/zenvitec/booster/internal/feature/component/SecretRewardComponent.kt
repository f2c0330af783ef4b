/*
 * Describes a campaign component with a left and a right reward card, each with its own colors,
 * texts, optional image URL, action URL and state.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class SecretRewardComponent(
    val leftBackgroundColor: String,
    val leftText: String,
    val leftButtonText: String,
    val leftState: State,
    val leftActionUrl: String,
    val leftImageUrl: String?,
    val rightBackgroundColor: String,
    val rightText: String,
    val rightButtonText: String,
    val rightState: State,
    val rightActionUrl: String,
    val rightImageUrl: String?
) : CampaignComponent {
    /**
     * Decides how SecretRewardItem draws a card and whether the card can be tapped.
     */
    enum class State {
        Enabled, Disabled, Rewarded
    }
}
