/*
 * Holds the data for one scratch lottery: result text, IDLE or DONE state, whether scratching is
 * allowed, and two URLs to fetch.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class ScratchLotteryComponent(
    val resultText: String,
    val state: State,
    val scratchable: Boolean,
    val doneUrl: String,
    val unScratchableUrl: String
) : CampaignComponent {
    enum class State {
        IDLE,
        DONE
    }
}
