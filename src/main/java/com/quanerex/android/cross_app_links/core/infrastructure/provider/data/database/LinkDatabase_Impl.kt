/*
 * Connects a Room database holding one `applinks` table to SQLite. `createOpenHelper` builds a
 * `RoomOpenHelper` whose delegate creates, drops and validates the schema and passes lifecycle
 * events on to the registered callbacks, then hands it to the configured open-helper factory. The
 * identity hash written in `createAllTables` must equal the one given to `RoomOpenHelper`, so Room
 * can detect a schema change when the database opens. The invalidation tracker watches `applinks`,
 * and `onOpen` sets it up with the opened database before the callbacks run.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.provider.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import androidx.room.util.dropFtsSyncTriggers

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class LinkDatabase_Impl : LinkDatabase() {
  /**
   * The default `lazy` mode is synchronized, so concurrent first calls to `linkDao` still share
   * one `RoomLinkDao` for this database instance.
   */
  private val _linkDao: Lazy<LinkDao> = lazy {
    RoomLinkDao(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // 11 is the schema version; when the stored version differs, `RoomOpenHelper` migrates and
    // then calls `onValidateSchema` before accepting the database.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(11) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `applinks` (`column_id` INTEGER NOT NULL, `deeplink` TEXT NOT NULL, `executedTimestamp` TEXT, `from` TEXT, `storeReplacementLink` TEXT, `linkTimeToLive` INTEGER, PRIMARY KEY(`column_id`))")
        // Must match the index expected in `onValidateSchema` by name, uniqueness, column and
        // order, or validation fails.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_applinks_column_id` ON `applinks` (`column_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 stores the identity hash, which must equal the first hash argument passed to
        // `RoomOpenHelper` below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c21c4084eb855ac2cd9d950a372a514c')")
      }

      // Used for destructive migration: only `applinks` is dropped, then each callback is told so
      // it can react to the lost data.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `applinks`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // `mDatabase` is set before tracker setup and callbacks so both can already reach the open
        // database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Runs before any migration step, clearing FTS sync triggers so migrations do not fire
        // them.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Expected shape of `applinks`: `column_id` has primary-key position 1 and the rest 0, and
        // only `column_id` and `deeplink` are marked not null, mirroring the CREATE TABLE
        // statement.
        val _columnsApplinks: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsApplinks.put("column_id", TableInfo.Column("column_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApplinks.put("deeplink", TableInfo.Column("deeplink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApplinks.put("executedTimestamp", TableInfo.Column("executedTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApplinks.put("from", TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApplinks.put("storeReplacementLink", TableInfo.Column("storeReplacementLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApplinks.put("linkTimeToLive", TableInfo.Column("linkTimeToLive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysApplinks: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesApplinks: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesApplinks.add(TableInfo.Index("index_applinks_column_id", false, listOf("column_id"), listOf("ASC")))
        val _infoApplinks: TableInfo = TableInfo("applinks", _columnsApplinks, _foreignKeysApplinks, _indicesApplinks)
        val _existingApplinks: TableInfo = TableInfo.read(db, "applinks")
        // Any difference in column type, nullability, key position, foreign keys or indices fails
        // the open, with both shapes in the message.
        if (!_infoApplinks.equals(_existingApplinks)) {
          return RoomOpenHelper.ValidationResult(false, "applinks(com.quanerex.android.cross_app_links.core.infrastructure.provider.data.model.LinkEntity).\n Expected:\n" + _infoApplinks + "\n" +
                  " Found:\n" + _existingApplinks)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "c21c4084eb855ac2cd9d950a372a514c", "0d2296655e5649235f6c8e0fef4f667d")
    // The name comes from the config; a null name gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Shadow-table and view maps are empty, so only writes to `applinks` notify observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "applinks")
  }

  public override fun clearAllTables() {
    // Deleting and vacuuming block, so calling this on the main thread is rejected.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `applinks`")
      super.setTransactionSuccessful()
    } finally {
      // This runs in `finally`, so the transaction ends, the write-ahead log is checkpointed and
      // the file is vacuumed even if the delete throws.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // `LinkDao` needs no type converters.
    _typeConvertersMap.put(LinkDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    // No auto-migration specs are required.
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
    // An empty list means Room adds no automatic migrations for version changes.
    return _autoMigrations
  }

  /**
   * Every call returns the same lazily created DAO.
   */
  override fun linkDao(): LinkDao = _linkDao.value
}
