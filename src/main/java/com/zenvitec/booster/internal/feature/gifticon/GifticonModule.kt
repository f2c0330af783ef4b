/*
 * Wires the gifticon feature into Dagger, so anything that asks for GifticonService gets
 * GifticonServiceImpl, which is built with the GifticonMapper supplied here.
 */
package com.zenvitec.booster.internal.feature.gifticon

import com.zenvitec.booster.internal.feature.gifticon.domain.GifticonService
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonServiceImpl
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class GifticonModule {
    @Binds
    abstract fun bindsService(gifticonServiceImpl: GifticonServiceImpl): GifticonService

    companion object {
        /**
         * This provider has no scope annotation, so each injection site gets a new GifticonMapper.
         */
        @Provides
        fun providesGifticonMapper(): GifticonMapper = GifticonMapper()
    }
}
