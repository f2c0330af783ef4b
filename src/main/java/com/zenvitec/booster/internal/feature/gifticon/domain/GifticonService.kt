/*
 * Both calls emit a List<Gifticon>, and publish takes gifticonId before userId.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

import io.reactivex.Single

internal interface GifticonService {
    fun fetch(userId: String): Single<List<Gifticon>>

    fun publish(gifticonId: String, userId: String): Single<List<Gifticon>>
}
