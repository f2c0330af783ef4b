/*
 * Combines a remote source for campaigns with a local store of per-campaign page state. Fetching
 * by id hands each successful result to the local store, while fetching by type goes only to the
 * remote source. Page-state reads come only from the local store.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.repository

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

internal class CampaignRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteCampaignDataSource,
    private val localDataSource: LocalCampaignDataSource
) : CampaignRepository {
    /**
     * Always completes the emitter with success and never with an error. It emits the stored state
     * when one exists, or otherwise a fresh CampaignPageState built from the id alone.
     */
    private fun emitCampaignPageState(campaignId: String, emitter: SingleEmitter<CampaignPageState>) {
        val campaignPageState = localDataSource.fetchCampaignPageState(campaignId)
        if (campaignPageState != null) {
            emitter.onSuccess(campaignPageState)
        } else {
            // No stored state yet: emit a default state for this campaign
            emitter.onSuccess(CampaignPageState(campaignId))
        }
    }

    /**
     * The campaign is passed to the local store only after a successful remote fetch. Errors
     * propagate to the subscriber without touching the store.
     */
    override fun fetchCampaign(userId: String, campaignId: String): Single<Campaign> = remoteDataSource
        .fetchCampaign(userId, campaignId)
        .doOnSuccess { localDataSource.updateCampaignPageState(it) }

    override fun fetchCampaign(userId: String, campaignType: CampaignType): Single<Campaign> =
        remoteDataSource.fetchCampaign(userId, campaignType)

    /**
     * Single.create defers the local lookup until subscription, so each subscriber reads the store
     * as it is at that moment.
     */
    override fun fetchCampaignPageState(campaignId: String): Single<CampaignPageState> = Single
        .create {
            emitCampaignPageState(campaignId, it)
        }

    override fun updateCampaignPageState(campaignPageState: CampaignPageState) {
        localDataSource.updateCampaignPageState(campaignPageState)
    }
}
