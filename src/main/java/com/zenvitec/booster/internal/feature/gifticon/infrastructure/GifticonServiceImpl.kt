/*
 * Implements GifticonService by calling BuzzBoosterApi with the user id and the injected app key,
 * then turning each response into Gifticon entities with GifticonMapper. Both fetch and publish
 * return a Single of a list of Gifticon, so callers handle both results the same way.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure

import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.domain.GifticonService
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.PublishGifticonRequestDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single
import javax.inject.Inject

internal class GifticonServiceImpl
    @Inject
    constructor(private val boosterApi: BuzzBoosterApi, private val gifticonMapper: GifticonMapper, @AppKey private val appKey: String) :
    GifticonService {
        override fun fetch(userId: String): Single<List<Gifticon>> {
            return boosterApi
                .fetchGifticons(
                    userId, appKey
                ).map {
                    // The mapping runs inside the Single, so an exception from the mapper reaches
                    // subscribers as an error signal and is not thrown to the caller.
                    gifticonMapper.toEntities(it)
                }
        }

        override fun publish(
            gifticonId: String,
            userId: String,
        ): Single<List<Gifticon>> {
            // The gifticon id is sent in the request body, while the user id and app key are
            // passed as separate arguments.
            val dto = PublishGifticonRequestDto(gifticonId)
            return boosterApi
                .publishGifticon(
                    userId, appKey, dto
                ).map {
                    gifticonMapper.toEntities(it)
                }
        }
    }
