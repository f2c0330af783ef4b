/*
 * Dagger module for the banner feature.
 */
package com.zenvitec.booster.internal.feature.banner.di

import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import com.zenvitec.booster.internal.feature.banner.infrastructure.repository.BannerRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class BannerModule {

    @Binds
    abstract fun bindsBannerRepository(bannerRepositoryImpl: BannerRepositoryImpl): BannerRepository
}
