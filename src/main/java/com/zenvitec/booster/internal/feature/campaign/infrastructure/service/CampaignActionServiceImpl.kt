/*
 * Sends a campaign action for a user to a given URL through the network API and converts the
 * response into CampaignDetails. flatMap is needed because the response's own conversion returns a
 * Single.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single
import javax.inject.Inject

internal class CampaignActionServiceImpl @Inject constructor(private val buzzBoosterApi: BuzzBoosterApi) :
    CampaignActionService {
    override fun participate(url: String, userId: String): Single<CampaignDetails> = buzzBoosterApi
        .sendCampaignAction(url, userId)
        .flatMap { it.toSingleModel() }
}
