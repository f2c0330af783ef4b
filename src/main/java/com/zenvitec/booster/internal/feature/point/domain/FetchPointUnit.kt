/*
 * Looks up the unit label shown with a user's points.
 */
package com.zenvitec.booster.internal.feature.point.domain

import io.reactivex.Single
import javax.inject.Inject

internal class FetchPointUnit @Inject constructor(
    private val pointRepository: PointRepository
) {
    operator fun invoke(userId: String): Single<String> {
        // Repository errors are replaced by DEFAULT_POINT_UNIT, so callers receive the fallback
        // instead of an error.
        return pointRepository.fetchPointUnit(userId)
            .onErrorReturn { Point.DEFAULT_POINT_UNIT }
    }

}
