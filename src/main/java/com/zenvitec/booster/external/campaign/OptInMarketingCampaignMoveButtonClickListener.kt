/*
 * One-method callback for the move button of the opt-in marketing campaign.
 */
package com.zenvitec.booster.external.campaign

interface OptInMarketingCampaignMoveButtonClickListener {
    fun onClick()
}
