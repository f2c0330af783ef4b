/*
 * Wraps RemotePointDataSource as the PointRepository and keeps the unit of the last successful
 * fetchPoint in memory, so fetchPointUnit can skip the network once a point has been loaded.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.feature.point.domain.PointRepository
import io.reactivex.Single
import javax.inject.Inject

internal class PointRepositoryImpl @Inject constructor(
    private val remotePointDataSource: RemotePointDataSource
) : PointRepository {

    /**
     * Stays null until a fetchPoint Single succeeds and is never reset here, so a later unit
     * change is seen only after another fetchPoint.
     */
    private var cachedUnit: String? = null

    override fun fetchPoint(userId: String): Single<Point> {
        return remotePointDataSource.fetchPoint(userId).doOnSuccess { point ->
            cachedUnit = point.unit
        }
    }

    override fun fetchPointUnit(userId: String): Single<String> {
        // The cache is read when this method is called, not when the returned Single is
        // subscribed; on a miss it goes through fetchPoint so the fetched unit is stored too.
        return cachedUnit
            ?.let {
                Single.just(it)
            } ?: run {
            fetchPoint(userId).map {
                it.unit
            }
        }
    }

    override fun fetchPointRedemptionHistories(userId: String, page: Int): Single<List<PointRedemptionHistory>> {
        return remotePointDataSource.fetchPointRedemptionHistories(userId, page)
    }
}
