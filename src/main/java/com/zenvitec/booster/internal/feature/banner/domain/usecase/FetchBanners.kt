/*
 * A use case that passes the user id to BannerRepository and returns its Single untouched. No
 * caching or scheduling is added, so the subscriber chooses threads and error handling.
 */
package com.zenvitec.booster.internal.feature.banner.domain.usecase

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import io.reactivex.Single
import javax.inject.Inject

internal class FetchBanners @Inject constructor(
    private val bannerRepository: BannerRepository,
) {
    operator fun invoke(userId: String): Single<List<Banner>> = bannerRepository.fetchBanners(userId)
}
