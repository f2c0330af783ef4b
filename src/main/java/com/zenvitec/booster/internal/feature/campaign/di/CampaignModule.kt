/*
 * Dagger module that binds the campaign domain interfaces to their infrastructure classes, so
 * injecting CampaignRepository or CampaignActionService yields the Impl types.
 */
package com.zenvitec.booster.internal.feature.campaign.di

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.feature.campaign.infrastructure.repository.CampaignRepositoryImpl
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.CampaignActionServiceImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class CampaignModule {
    /**
     * A Binds method has no body, so Dagger must be able to build each Impl itself, for example
     * through an Inject constructor.
     */
    @Binds
    abstract fun bindsCampaignRepository(campaignRepository: CampaignRepositoryImpl): CampaignRepository

    @Binds
    abstract fun bindsActionCampaignService(campaignActionServiceImpl: CampaignActionServiceImpl): CampaignActionService
}
