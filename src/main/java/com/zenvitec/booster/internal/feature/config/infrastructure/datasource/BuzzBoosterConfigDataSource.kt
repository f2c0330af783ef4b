/*
 * The common contract for a config source that emits one BuzzBoosterConfig, or an error.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import io.reactivex.Single

internal interface BuzzBoosterConfigDataSource {
    fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig>
}
