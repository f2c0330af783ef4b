/*
 * Binds the repository interface to its implementation in the Dagger graph, so code that injects
 * ListEntryPointRepository receives ListEntryPointRepositoryImpl.
 */
package com.zenvitec.booster.internal.feature.list.di

import com.zenvitec.booster.internal.feature.list.domain.ListEntryPointRepository
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class ListEntryPointModule {
    @Binds
    abstract fun bindsListEntryPointRepository(
        listEntryPointRepositoryImpl: ListEntryPointRepositoryImpl
    ): ListEntryPointRepository
}
