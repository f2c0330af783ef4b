/*
 * Fetches a user's list entry points from the network API and converts each DTO in the result to
 * the domain model.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure

import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPointRepository
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey

import io.reactivex.Single

import javax.inject.Inject

internal class ListEntryPointRepositoryImpl @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
) : ListEntryPointRepository {

    /**
     * The injected app key goes with every request; an empty response maps to an empty list, and
     * API errors pass through the Single unchanged.
     */
    override fun fetchListEntryPoints(userId: String): Single<List<ListEntryPoint>> {
        return buzzBoosterApi.fetchListEntryPoints(appKey, userId)
            .map { list -> list.map { it.toModel() } }
    }
}
