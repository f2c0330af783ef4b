/*
 * Room data-access interface for the events table, returning RxJava types whose queries run only
 * when subscribed.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
internal interface EventDao {
    /**
     * Picks the row with the smallest fetched_at, breaking ties by age; the Maybe completes empty
     * when the table has no rows.
     */
    @Query("SELECT * FROM events ORDER BY fetched_at, created_at LIMIT 1")
    fun fetchEvent(): Maybe<EventLocalDto>

    @Query("SELECT * FROM events ORDER BY created_at LIMIT :limit")
    fun fetchEvents(limit: Int): Single<List<EventLocalDto>>

    @Query("SELECT COUNT(id) FROM events")
    fun fetchEventCount(): Single<Int>

    /**
     * A row whose id already exists is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEvent(eventData: Collection<EventLocalDto>): Completable

    @Query("DELETE FROM events WHERE id IN (:ids)")
    fun deleteEvents(ids: List<String>): Completable

    /**
     * Strict comparison, so a row created exactly at date is kept.
     */
    @Query("DELETE FROM events WHERE created_at < :date")
    fun deleteUntil(date: Long): Completable
}
