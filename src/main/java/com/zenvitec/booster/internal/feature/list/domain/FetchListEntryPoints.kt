/*
 * Forwards a user id to ListEntryPointRepository and returns its entry point list Single
 * unchanged.
 */
package com.zenvitec.booster.internal.feature.list.domain

import io.reactivex.Single
import javax.inject.Inject

internal class FetchListEntryPoints @Inject constructor(
    private val repository: ListEntryPointRepository,
) {
    operator fun invoke(userId: String): Single<List<ListEntryPoint>> = repository.fetchListEntryPoints(userId)
}
