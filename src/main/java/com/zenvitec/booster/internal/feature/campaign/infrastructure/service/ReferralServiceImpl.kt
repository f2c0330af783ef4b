/*
 * Sends referral verification and authorization requests through the network API and maps each
 * response to its domain result. Both methods wrap only the code in a request DTO and send it to
 * the caller-given URL. A failed call reaches subscribers as an error of the returned Single.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationRequestDto
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single
import javax.inject.Inject

/**
 * Declared under ReferralScope, so the dependency graph shares one instance within that scope.
 */
@ReferralScope
internal class ReferralServiceImpl @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
) : ReferralService {
    /**
     * The response is converted with map because toModel returns the result directly rather than a
     * Single.
     */
    override fun verify(code: String, url: String, userId: String): Single<ReferralVerificationResult> {
        val request = ReferralVerificationRequestDto(code)
        return buzzBoosterApi.verifyReferral(request, url).map { responseDto -> responseDto.toModel() }
    }

    override fun authorize(code: String, url: String, userId: String): Single<ReferralAuthorizationResult> {
        val request = ReferralAuthorizationRequestDto(code)
        return buzzBoosterApi.authorizeReferral(request, url).map { responseDto -> responseDto.toModel() }
    }
}
