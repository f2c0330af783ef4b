/*
 * Fetches a user's point balance, but only when the loaded config enables the point plugin.
 */
package com.zenvitec.booster.internal.feature.point.domain

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import io.reactivex.Maybe
import javax.inject.Inject

internal class FetchPoint @Inject constructor(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val pointRepository: PointRepository
) {

    /**
     * Completes empty without calling the repository when plugins.point is false; repository
     * errors propagate unchanged.
     */
    operator fun invoke(userId: String): Maybe<Point> {
        return fetchBuzzBoosterConfig()
            .filter { it.plugins.point }
            .flatMap {
                pointRepository.fetchPoint(userId).toMaybe()
            }
    }

}
