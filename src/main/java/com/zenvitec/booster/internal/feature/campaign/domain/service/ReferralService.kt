/*
 * Declares two referral operations, verify and authorize, that take the same code, url and user
 * id, and that each return their own result type as an RxJava Single.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.service

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import io.reactivex.Single

internal interface ReferralService {
    fun verify(
        code: String,
        url: String,
        userId: String,
    ): Single<ReferralVerificationResult>

    fun authorize(
        code: String,
        url: String,
        userId: String,
    ): Single<ReferralAuthorizationResult>
}
