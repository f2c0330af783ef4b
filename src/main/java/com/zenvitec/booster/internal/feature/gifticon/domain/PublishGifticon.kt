/*
 * invoke takes userId first, but publish takes gifticonId first, so the arguments are swapped on
 * purpose here to keep the service's order.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

import io.reactivex.Single
import javax.inject.Inject

internal class PublishGifticon @Inject constructor(
    private val gifticonService: GifticonService,
) {
    operator fun invoke(userId: String, gifticonId: String): Single<List<Gifticon>> =
        gifticonService.publish(gifticonId, userId)
}
