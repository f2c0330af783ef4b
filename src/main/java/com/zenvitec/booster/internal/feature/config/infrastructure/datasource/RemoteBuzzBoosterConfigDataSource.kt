/*
 * Fetches the config from the network API for this app's key and converts the response to the
 * domain model with toModel. Errors from the API call or the mapping reach subscribers, since no
 * fallback is applied here.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.mapper.toModel
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single
import javax.inject.Inject

internal class RemoteBuzzBoosterConfigDataSource @Inject constructor(
    @AppKey private val appKey: String,
    private val buzzBoosterApi: BuzzBoosterApi,
) : BuzzBoosterConfigDataSource {

    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> =
        buzzBoosterApi.fetchBuzzBoosterConfig(appKey).map {
            it.toModel()
        }
}
