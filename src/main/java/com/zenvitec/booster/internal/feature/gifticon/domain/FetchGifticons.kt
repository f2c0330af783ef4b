/*
 * Passes the user id to GifticonService.fetch and returns the gifticon list Single as it is.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

import io.reactivex.Single
import javax.inject.Inject

internal class FetchGifticons @Inject constructor(
    private val gifticonService: GifticonService,
) {
    operator fun invoke(userId: String): Single<List<Gifticon>> = gifticonService.fetch(userId)
}
