/*
 * Dagger module that supplies the point feature's repository.
 */
package com.zenvitec.booster.internal.feature.point

import com.zenvitec.booster.internal.feature.point.domain.PointRepository
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class PointModule {
    /**
     * Injecting PointRepository yields a PointRepositoryImpl instance.
     */
    @Binds
    abstract fun bindsPointRepository(pointRepositoryImpl: PointRepositoryImpl): PointRepository
}
