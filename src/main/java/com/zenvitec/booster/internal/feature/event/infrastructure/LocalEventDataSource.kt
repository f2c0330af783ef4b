/*
 * Reads, writes and deletes stored events through the EventDao from EventDatabase, converting
 * between EventLocalDto rows and Event models here. Reads map rows to models, inserts map models
 * to rows with toLocalDto, and deletes take models but pass only their ids. Each method returns an
 * RxJava type built on a DAO call.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

internal class LocalEventDataSource @Inject constructor(
    private val eventDatabase: EventDatabase,
) {
    /**
     * A getter, so eventDatabase.eventDao() is called on every access rather than once at
     * construction.
     */
    private val eventDao: EventDao get() = eventDatabase.eventDao()

    /**
     * Re-inserts the stored row with fetchedAt set to now, then emits the item as read, still
     * holding its old fetchedAt. When nothing is stored the Maybe is empty and no write happens.
     */
    fun fetchEvent(): Maybe<Event> {
        return eventDao.fetchEvent()
            .flatMap { item ->
                eventDao.insertEvent(listOf(item.copy(fetchedAt = System.currentTimeMillis())))
                    .andThen(Maybe.just(item))
            }
            .map(EventLocalDto::toModel)
    }

    fun fetchEvents(): Single<List<Event>> {
        // Passes MAX_EVENTS_COUNT (300) to the DAO and maps each row to an Event; an empty result
        // gives an empty list.
        return eventDao.fetchEvents(MAX_EVENTS_COUNT)
            .flatMap { items ->
                Observable.fromIterable(items)
                    .map(EventLocalDto::toModel)
                    .toList()
            }
    }

    fun fetchEventCount(): Single<Int> {
        return eventDao.fetchEventCount()
    }

    fun deleteEvents(events: Collection<Event>): Completable {
        return eventDao.deleteEvents(events.map { it.id })
    }

    fun deleteExpired(): Completable {
        // The cutoff is one day before now, e.g. now 90,000,000 gives 3,600,000, which the DAO
        // deletes against.
        val expiredTime = System.currentTimeMillis() - EXPIRED_TIME_MILLISECONDS
        return eventDao.deleteUntil(expiredTime)
    }

    fun insertEvents(events: Collection<Event>): Completable {
        return eventDao.insertEvent(events.map { it.toLocalDto() })
    }

    companion object {
        const val MAX_EVENTS_COUNT = 300
        const val EXPIRED_TIME_MILLISECONDS = 24 * 60 * 60 * 1000 // 1day
    }
}
