/*
 * Declares how campaign data is read: a campaign for a user, fetched either by campaign type or by
 * campaign id as an RxJava Single, plus reading and writing a per-campaign page state.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.repository

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import io.reactivex.Single

internal interface CampaignRepository {
    fun fetchCampaign(
        userId: String,
        campaignType: CampaignType,
    ): Single<Campaign>

    /**
     * This has the same name as the type-based lookup and is chosen by its String second argument,
     * so the order of its two String parameters matters.
     */
    fun fetchCampaign(
        userId: String,
        campaignId: String,
    ): Single<Campaign>

    fun fetchCampaignPageState(campaignId: String): Single<CampaignPageState>

    fun updateCampaignPageState(campaignPageState: CampaignPageState)
}
