/*
 * Builds CampaignViewModel instances for a ViewModelProvider from the use cases, action service
 * and user id that injection gave this factory. One factory instance holds one userId, so every
 * view model it creates gets that same id.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

import javax.inject.Inject

@UserScope
internal class CampaignViewModelFactory @Inject constructor(
    private val fetchCampaign: FetchCampaign,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val campaignActionService: CampaignActionService,
    @UserId private val userId: String,
    private val updateCampaignPageState: UpdateCampaignPageState,
    private val fetchCampaignPageState: FetchCampaignPageState
) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked, but this branch runs only when T is CampaignViewModel or one of
     * its supertypes, so the returned object fits the requested class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(CampaignViewModel::class.java)) {
            // Arguments are passed by position in this order, so they must follow the order of
            // CampaignViewModel's parameters.
            CampaignViewModel(
                fetchCampaign,
                fetchBuzzBoosterConfig,
                campaignActionService,
                userId,
                updateCampaignPageState,
                fetchCampaignPageState
            ) as T
        } else {
            // Any other requested class ends here with an IllegalArgumentException that has no
            // message.
            throw IllegalArgumentException()
        }
}
