/*
 * A use case with no arguments that returns the repository's config Single as it is.
 * FetchBrandColorTheme is built on it, so both read config through the same repository.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import io.reactivex.Single
import javax.inject.Inject

internal class FetchBuzzBoosterConfig @Inject constructor(
    private val buzzBoosterConfigRepository: BuzzBoosterConfigRepository,
) {
    operator fun invoke(): Single<BuzzBoosterConfig> =
        buzzBoosterConfigRepository.fetchBuzzBoosterConfig()
}
