/*
 * Room row for one stored event, with the event's key-value map kept as JSON text in values; id is
 * the primary key, so inserting a known id replaces the row.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "events")
internal data class EventLocalDto(
    @ColumnInfo(name = "id")
    @PrimaryKey
    val id: String,

    @ColumnInfo(name = "user_id")
    val userId: String?,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "values")
    val values: String,

    @ColumnInfo(name = "created_at")
    val createdAt: Long,

    @ColumnInfo(name = "fetched_at")
    val fetchedAt: Long,
)
