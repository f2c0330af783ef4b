/*
 * Reads the configuration through FetchBuzzBoosterConfig and emits only its external point plugin
 * entry, so callers need not know the configuration's shape. Fetch errors pass through unchanged.
 */
package com.zenvitec.booster.internal.feature.externalpoint.domain

import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import io.reactivex.Single
import javax.inject.Inject

internal class FetchExternalPointPlugin @Inject constructor(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) {
    operator fun invoke(): Single<ExternalPointPlugin> =
        fetchBuzzBoosterConfig()
            .map { it.plugins.externalPoint }
}
