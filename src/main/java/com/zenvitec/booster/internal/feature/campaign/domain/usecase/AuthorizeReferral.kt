/*
 * A ReferralScope use case that forwards a referral code, url and user id to
 * ReferralService.authorize, in the same order, and returns its Single unchanged. VerifyReferral
 * takes the same three arguments and calls verify on the same service type.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import io.reactivex.Single
import javax.inject.Inject

@ReferralScope
internal class AuthorizeReferral @Inject constructor(
    private val referralService: ReferralService,
) {
    operator fun invoke(code: String, url: String, userId: String): Single<ReferralAuthorizationResult> =
        referralService.authorize(code, url, userId)
}
