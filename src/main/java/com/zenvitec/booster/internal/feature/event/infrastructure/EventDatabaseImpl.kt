/*
 * Holds one lazily built Room database for stored events and upgrades schema version 1 by adding
 * the fetched_at column.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [EventLocalDto::class],
    version = 2,
    exportSchema = false,
)
internal abstract class EventDatabaseImpl : RoomDatabase(), EventDatabase {
    companion object {
        @Volatile
        var instance: EventDatabaseImpl? = null

        /**
         * Double-checked locking: the volatile field is read without a lock, then rechecked under
         * the class lock so concurrent first callers build only one database.
         */
        fun getDatabase(context: Context): EventDatabaseImpl? {
            if (instance == null) {
                synchronized(EventDatabaseImpl::class) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            context,
                            EventDatabaseImpl::class.java,
                            "event-database",
                        ).fallbackToDestructiveMigrationOnDowngrade()
                            .addMigrations(object : Migration(1, 2) {
                                override fun migrate(database: SupportSQLiteDatabase) {
                                    // Existing rows get fetched_at 0, the same value toLocalDto
                                    // gives newly saved events.
                                    database.execSQL("ALTER TABLE events ADD COLUMN fetched_at INTEGER NOT NULL DEFAULT 0")
                                }
                            }).build()
                    }
                }
            }
            return instance
        }
    }
}
