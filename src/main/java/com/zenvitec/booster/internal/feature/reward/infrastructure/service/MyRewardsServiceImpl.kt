/*
 * Fetches a user's reward counts from the remote API, sending the injected app key with each
 * request, and converts the response DTO into the domain model.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.service

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single
import javax.inject.Inject

internal class MyRewardsServiceImpl @Inject constructor(private val boosterAPI: BuzzBoosterApi,
                                                        @AppKey private val appKey: String) : MyRewardsService {
    override fun fetch(userId: String): Single<MyRewards> {
        // The map step runs only on a successful response, and any API error reaches the
        // subscriber unchanged.
        return boosterAPI.fetchMyRewards(userId, appKey)
                .map { it.toModel() }
    }
}
