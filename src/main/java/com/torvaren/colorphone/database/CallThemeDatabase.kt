/*
 * Room database with two tables, built from CallThemeObject and ContactModel and exposed through
 * their DAOs. getDatabase hands out one process-wide instance, created lazily under a lock on the
 * companion object from the application context, so no Activity context is kept alive.
 */
package com.torvaren.colorphone.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.database.dao.CallThemeObjectDao
import com.torvaren.colorphone.database.dao.ContactDao
import com.torvaren.colorphone.ui.model.ContactModel

/**
 * Raising version without a migration takes the destructive fallback below, which drops every
 * table and its rows; exportSchema=false means no schema JSON is written.
 */
@Database(entities = [CallThemeObject::class, ContactModel::class], version = 3, exportSchema = false)
abstract class CallThemeDatabase : RoomDatabase() {
    abstract fun callThemeDao(): CallThemeObjectDao
    abstract fun contactDao(): ContactDao

    companion object {
        /**
         * Makes a write made under the lock visible to the unlocked read on other threads.
         */
        @Volatile
        private var INSTANCE: CallThemeDatabase? = null
        fun getDatabase(context: Context): CallThemeDatabase {
            return INSTANCE ?: synchronized(this) {
                // A caller that waited for the lock takes the instance built meanwhile.
                INSTANCE?.let { return it }
                val db = Room.databaseBuilder(
                    context.applicationContext,
                    CallThemeDatabase::class.java,
                    "color_call.db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = db
                db
            }
        }
    }
}
