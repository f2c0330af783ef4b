/*
 * Calls BuzzBoosterApi with the injected app key and the given user id, then turns each response
 * DTO into its domain model.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

internal class RemotePointDataSource @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String
) {

    /**
     * An API error reaches the caller unchanged, because map runs only on success.
     */
    fun fetchPoint(userId: String): Single<Point> =
        buzzBoosterApi.fetchPoint(appKey, userId).map {
            it.toModel()
        }

    /**
     * Each DTO in the page's list is mapped one by one and gathered again with toList, keeping the
     * server's order; an empty page yields an empty list.
     */
    fun fetchPointRedemptionHistories(userId: String, page: Int): Single<List<PointRedemptionHistory>> =
        buzzBoosterApi.fetchPointRedemptionHistories(appKey, userId, page)
            .flatMap { list ->
                Observable.fromIterable(list)
                    .map {
                        it.toModel()
                    }
                    .toList()
            }
}
