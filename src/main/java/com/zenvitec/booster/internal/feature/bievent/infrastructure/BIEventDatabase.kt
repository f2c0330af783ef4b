/*
 * Holds one lazily built Room database of event rows, shared across the process through a volatile
 * singleton with double-checked locking. On upgrade from schema 1 to 2, the migration adds a
 * fetched_at column, and existing rows get 0. Data is wiped only when a downgrade is detected.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabase
import com.zenvitec.booster.internal.feature.event.infrastructure.EventLocalDto

@Database(entities = [EventLocalDto::class], version = 2, exportSchema = false)
internal abstract class BIEventDatabase : RoomDatabase(), EventDatabase {
    companion object {
        /**
         * Volatile, so a reference written inside the lock is seen by threads that read it without
         * taking the lock.
         */
        @Volatile
        var instance: BIEventDatabase? = null

        fun getDatabase(context: Context): BIEventDatabase? {
            if (instance == null) {
                val migrationVersionFrom1To2 = object : Migration(1, 2) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("ALTER TABLE events ADD COLUMN fetched_at INTEGER NOT NULL DEFAULT 0")
                    }
                }
                // The second null check inside the lock stops two threads that both passed the
                // first check from building two databases.
                synchronized(BIEventDatabase::class) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            context,
                            BIEventDatabase::class.java,
                            "booster" + "-bi-event-database"
                        )
                            .fallbackToDestructiveMigrationOnDowngrade()
                            .addMigrations(migrationVersionFrom1To2)
                            .build()
                    }
                }
            }
            return instance
        }
    }
}
