package com.zenvitec.booster.internal.feature.reward.domain.service

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import io.reactivex.Single

internal interface MyRewardsService {
    fun fetch(userId: String): Single<MyRewards>
}
