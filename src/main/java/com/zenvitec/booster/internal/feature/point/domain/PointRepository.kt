/*
 * Data source for a user's points, bound to PointRepositoryImpl in PointModule.
 */
package com.zenvitec.booster.internal.feature.point.domain

import io.reactivex.Single

internal interface PointRepository {
    fun fetchPoint(userId: String): Single<Point>

    fun fetchPointUnit(userId: String): Single<String>

    /**
     * Loads the redemption entries for one page of the user's history.
     */
    fun fetchPointRedemptionHistories(userId: String, page: Int): Single<List<PointRedemptionHistory>>
}
