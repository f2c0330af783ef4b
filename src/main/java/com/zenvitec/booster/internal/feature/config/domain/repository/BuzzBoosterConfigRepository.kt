/*
 * The config source that FetchBuzzBoosterConfig calls, emitting one config or an error.
 */
package com.zenvitec.booster.internal.feature.config.domain.repository

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import io.reactivex.Single

internal interface BuzzBoosterConfigRepository {
    fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig>
}
