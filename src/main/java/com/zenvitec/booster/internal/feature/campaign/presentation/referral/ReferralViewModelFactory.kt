/*
 * Builds the referral screen's ReferralViewModel for a ViewModelProvider, passing it the injected
 * use cases and the user id held by one ReferralScope instance; any other requested class is
 * rejected with an IllegalArgumentException.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.user.di.UserId
import javax.inject.Inject

@ReferralScope
internal class ReferralViewModelFactory @Inject constructor(
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val fetchCampaign: FetchCampaign,
    private val verifyReferral: VerifyReferral,
    private val authorizeReferral: AuthorizeReferral,
    @UserId private val userId: String
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked because T is erased at runtime, so the isAssignableFrom test before it
     * is what keeps the caller from receiving an object of the wrong type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(ReferralViewModel::class.java)) {
            ReferralViewModel(fetchBrandColorTheme, fetchCampaign, verifyReferral, authorizeReferral, userId) as T
        } else {
            throw IllegalArgumentException()
        }
    }
}
