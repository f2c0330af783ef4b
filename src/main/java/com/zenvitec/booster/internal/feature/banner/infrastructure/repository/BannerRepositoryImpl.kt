/*
 * Adapts the network API to the banner domain: it fetches banner DTOs for one user with the
 * injected app key and turns each one into a Banner model.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single
import javax.inject.Inject

internal class BannerRepositoryImpl @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
) : BannerRepository {

    override fun fetchBanners(userId: String): Single<List<Banner>> {
        // API failures pass through the Single unchanged, and an empty DTO list gives an empty
        // banner list.
        return buzzBoosterApi.fetchBanners(appKey, userId)
            .map { dtos ->
                dtos.map { it.toModel() }
            }
    }
}
