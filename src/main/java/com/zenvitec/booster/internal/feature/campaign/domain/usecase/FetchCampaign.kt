/*
 * A user-scoped use case that passes campaign lookups to the repository unchanged, either by
 * campaign type or by campaign id, and returns the repository's Single as it is.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import com.zenvitec.booster.internal.feature.user.di.UserScope
import io.reactivex.Single
import javax.inject.Inject

@UserScope
internal class FetchCampaign @Inject constructor(
    private val campaignRepository: CampaignRepository,
) {
    operator fun invoke(
        userId: String,
        campaignType: CampaignType,
    ): Single<Campaign> {
        return campaignRepository.fetchCampaign(userId, campaignType)
    }

    /**
     * This takes the campaign id first but passes it to the repository second; both are Strings,
     * so swapped arguments still compile.
     */
    operator fun invoke(
        campaignId: String,
        userId: String,
    ): Single<Campaign> {
        return campaignRepository.fetchCampaign(userId, campaignId)
    }
}
