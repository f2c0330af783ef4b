/*
 * Fetches campaigns from the network API, sending the injected app key with each request, and
 * turns the response DTOs into the Campaign domain model.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.toSingleModel
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single
import javax.inject.Inject

internal class RemoteCampaignDataSource @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
) {
    fun fetchCampaign(
        userId: String,
        campaignType: CampaignType,
    ): Single<Campaign> {
        // Uses flatMap because toSingleModel yields a Single. The campaign is built from the
        // response id and its mapped page, and an error in either the request or the mapping ends
        // the returned Single.
        return buzzBoosterApi.fetchCampaignWithType(appKey, campaignType.value, userId)
            .flatMap { campaignResponseDto ->
                campaignResponseDto.campaignPageResponseDto.toSingleModel()
                    .map { campaignPage ->
                        Campaign(campaignResponseDto.id, campaignPage)
                    }
            }
    }

    fun fetchCampaign(
        userId: String,
        campaignId: String,
    ): Single<Campaign> {
        // This lookup maps the whole response DTO in one step instead of assembling the id and
        // page here.
        return buzzBoosterApi.fetchCampaign(appKey, campaignId, userId)
            .flatMap { campaignResponseDto -> campaignResponseDto.toSingleModel() }
    }
}
