/*
 * Supplies the dependency graph with one Room event database, a local event source built on it,
 * and a repository that pairs that source with the remote one. Each binding is kept once per
 * BoosterBIScope. The BIEvent qualifier keeps the local source and the repository apart from other
 * LocalEventDataSource and EventRepository bindings.
 */
package com.zenvitec.booster.internal.feature.bievent.di

import android.content.Context
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import dagger.Module
import dagger.Provides

@Module
internal abstract class BoosterBIModule {
    companion object {
        @Provides
        @BoosterBIScope
        fun providesBIEventDatabase(context: Context): BIEventDatabase {
            // getDatabase is declared nullable, so the assertion narrows it to the non-null type
            // this provider must return.
            return BIEventDatabase.getDatabase(context)!!
        }

        @Provides
        @BoosterBIScope
        @BIEvent
        fun providesLocalBIEventDataSource(biEventDatabase: BIEventDatabase): LocalEventDataSource {
            return LocalEventDataSource(biEventDatabase)
        }

        @Provides
        @BoosterBIScope
        @BIEvent
        fun providesBIEventRepositoryImpl(
            remoteEventDataSource: RemoteEventDataSource,
            @BIEvent localEventDataSource: LocalEventDataSource
        ): EventRepository {
            return BIEventRepositoryImpl(
                remoteDataSource = remoteEventDataSource,
                localDataSource = localEventDataSource
            )
        }
    }
}
