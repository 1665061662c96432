/*
 * Declares the Room database "app_database" over five entity tables and hands out one shared
 * instance through getDatabase, from which the three DAOs are obtained.
 */
package com.calsalix.wxsjdh.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.dao.AddressDao
import app.db.dao.CheckinDao
import app.db.dao.CheckinEntity
import app.db.dao.NaviEntity
import app.db.dao.RecordEntity
import app.db.dao.TemplateDao
import app.db.dao.TemplateEntity

@Database(entities = [NaviEntity::class, CheckinEntity::class, AddressBean::class, TemplateEntity::class, RecordEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun costDao(): CheckinDao
    abstract fun addressDao(): AddressDao
    abstract fun orderDao(): TemplateDao

    companion object {
        @Volatile private var instance: AppDatabase? = null
        fun getDatabase(context: Context): AppDatabase {
            // This is double-checked locking: the volatile read skips the lock once the database
            // is built, and the second check inside synchronized stops two threads from each
            // building a database. Using applicationContext keeps the singleton from holding on to
            // an Activity.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database").build().also { instance = it }
            }
        }
    }
}
