/*
 * Supplies the bindings of the root graph. Interface-to-implementation pairs are declared with
 * @Binds, while objects that need construction logic come from @Provides methods in the companion:
 * preferences, the event database, the UUID and the event repository. Every binding carries the
 * root scope, so each is built once per component and shared. Event data reaches the rest of the
 * graph through one repository that combines the remote and local data sources.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import com.zenvitec.booster.internal.feature.config.infrastructure.repository.BuzzBoosterConfigRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.domain.SendEventService
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.EventSender
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSourceImpl
import com.zenvitec.booster.internal.feature.notification.domain.FCMService
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMServiceImpl
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationRenderer
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsServiceImpl
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import com.zenvitec.booster.internal.library.network.di.BuzzUUID
import com.zenvitec.lib.header.UuidUtil
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Listing UserComponent here lets the root component hand out its builder.
 */
@Module(subcomponents = [UserComponent::class])
internal abstract class BuzzBoosterModule {

    @BuzzBoosterScope
    @Binds
    abstract fun bindsSendEventService(eventSender: EventSender): SendEventService

    @BuzzBoosterScope
    @Binds
    abstract fun bindsBuzzBoosterConfigRepository(buzzBoosterConfigRepositoryImpl: BuzzBoosterConfigRepositoryImpl): BuzzBoosterConfigRepository

    @BuzzBoosterScope
    @Binds
    abstract fun bindsMessageRenderer(notificationRenderer: NotificationRenderer): MessageRenderer

    @BuzzBoosterScope
    @Binds
    abstract fun bindsRemoteEventDataSource(remote: RemoteEventDataSourceImpl): RemoteEventDataSource

    @BuzzBoosterScope
    @Binds
    abstract fun bindsFCMService(fcmServiceImpl: FCMServiceImpl): FCMService

    @BuzzBoosterScope
    @Binds
    abstract fun bindsMyRewardsService(myRewardsServiceImpl: MyRewardsServiceImpl): MyRewardsService

    companion object {
        /**
         * Name of the preferences file handed to SharedPreferenceHelper.
         */
        private const val prefsName = "BuzzBoosterPrefs"

        @BuzzBoosterScope
        @Provides
        fun providesSharedPreferences(context: Context): SharedPreferences = SharedPreferenceHelper.getPrefs(context, prefsName)

        /**
         * The !! turns a null database result into a NullPointerException when the binding is
         * first requested, so event consumers fail instead of holding a null.
         */
        @BuzzBoosterScope
        @Provides
        fun providesEventDatabaseImpl(context: Context): EventDatabaseImpl = EventDatabaseImpl.getDatabase(context)!!

        /**
         * Wraps the single scoped database, so local event reads and writes go through one data
         * source instance.
         */
        @BuzzBoosterScope
        @Provides
        fun providesLocalEventDataSource(eventDatabaseImpl: EventDatabaseImpl): LocalEventDataSource {
            return LocalEventDataSource(eventDatabaseImpl)
        }

        @BuzzBoosterScope
        @Provides
        @BuzzUUID
        fun providesBuzzUuid(context: Context): String = UuidUtil.getUuid(context)

        @BuzzBoosterScope
        @Provides
        fun bindsEventRepository(
            remoteDataSource: RemoteEventDataSource,
            localDataSource: LocalEventDataSource
        ): EventRepository {
            return EventRepositoryImpl(remoteDataSource, localDataSource)
        }
    }
}
