/*
 * Implements the deeplink configuration database for Room. When Room builds the database it calls
 * createOpenHelper, which wraps a delegate at version 1 and two schema hash strings in a
 * RoomOpenHelper, then hands that callback to the configured SQLite factory. Changes to three
 * deeplink tables are tracked for observers. The DAO is created on first request and shared
 * afterwards.
 */
package com.quanerex.android.mlwebkit.utils.persistenceDb.config

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.quanerex.android.mlwebkit.utils.persistenceDb.data.dao.deeplinkConfig.DeeplinkConfigDao
import com.quanerex.android.mlwebkit.utils.persistenceDb.data.dao.deeplinkConfig.DeeplinkConfigDaoImpl
import java.util.Collections
import java.util.HashMap

internal class WebkitDatabase_Impl : WebkitDatabase() {
  /**
   * Lazy, so one DAO instance is built on first access and reused by every later deeplinkConfigDao
   * call.
   */
  private val _deeplinkConfigDao = lazy { DeeplinkConfigDaoImpl(this) }

  /**
   * Empty maps mean no shadow tables or views; only writes to the three listed tables notify
   * observers.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap(0), HashMap(0), "deeplink_meta", "deeplink_exact", "deeplink_regex")

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback = RoomOpenHelper(config, WebkitDatabaseOpenDelegate(this, 1), "6ed3c0cf18a8446bc0408cbd4607e118", "a5b1a622b867521daba0c94e5b98386d")
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * No auto-migrations are declared, so Room receives an empty list.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
    val _specsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
    return _specsSet
  }

  public override fun getRequiredTypeConverters(): MutableMap<Class<*>, MutableList<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, MutableList<Class<*>>> = HashMap()
    // The DAO needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(DeeplinkConfigDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun deeplinkConfigDao(): DeeplinkConfigDao = _deeplinkConfigDao.value
  companion object {
    public const val version: Int = 0
  }
}
