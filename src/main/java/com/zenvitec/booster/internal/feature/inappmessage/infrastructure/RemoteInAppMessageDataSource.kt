package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

internal class RemoteInAppMessageDataSource @Inject constructor(
    private val boosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String
) {

    /**
     * Sends the injected app key with the user id; every item is mapped in response order, and an
     * empty response gives an empty list.
     */
    fun fetchInAppMessages(userId: String): Single<List<InAppMessage>> {
        return boosterApi.fetchInAppMessages(appKey, userId)
            .flatMap { response ->
                Observable.fromIterable(response)
                    .map { it.toModel() }
                    .toList()
            }
    }

}
