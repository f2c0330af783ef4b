/*
 * The read half of a pair with UpdateCampaignPageState, both of which work through the injected
 * CampaignRepository. This one asks for one campaign id's page state and passes the Single through
 * unchanged.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import io.reactivex.Single
import javax.inject.Inject

internal class FetchCampaignPageState @Inject constructor(
    private val campaignRepository: CampaignRepository,
) {
    operator fun invoke(campaignId: String): Single<CampaignPageState> =
        campaignRepository.fetchCampaignPageState(campaignId)
}
