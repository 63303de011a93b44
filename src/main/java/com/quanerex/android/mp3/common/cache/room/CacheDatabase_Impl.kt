/*
 * Defines the on-disk cache schema, two tables named request and response at schema version 2, and
 * plugs it into Room's open helper. When the file is opened, RoomOpenHelper calls the delegate to
 * create the tables on first use or run migrations, then compares the real table layout with the
 * expected one. After that it records the open connection and starts change tracking for both
 * tables. Both DAOs are built lazily against this one instance, and clearAllTables empties both
 * tables in one transaction before compacting the file.
 */
package com.quanerex.android.mp3.common.cache.room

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

internal class CacheDatabase_Impl : CacheDatabase() {
  /**
   * Built on the first call to requestDao() and reused afterwards, so every caller shares one DAO
   * bound to this database; the response DAO below works the same way.
   */
  private val _requestDao: Lazy<RequestDao> = lazy {
    RequestDao_Impl(this)
  }

  private val _responseDao: Lazy<ResponseDao> = lazy {
    ResponseDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate works at schema version 2, the version Migration1To2 upgrades to; the first
    // hash string equals the one createAllTables writes into room_master_table, which lets the
    // helper tell whether an existing file holds this schema.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Composite keys give one endpoint a separate row per user in request, and a separate row
        // per parameters and user in response.
        db.execSQL("CREATE TABLE IF NOT EXISTS `request` (`endpoint` TEXT NOT NULL, `parameters` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`endpoint`, `userId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `response` (`endpoint` TEXT NOT NULL, `parameters` TEXT NOT NULL, `value` TEXT NOT NULL, `expiration` INTEGER NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`endpoint`, `parameters`, `userId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '32ef4692edbbe052fc89607c7f995879')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `request`")
        db.execSQL("DROP TABLE IF EXISTS `response`")
        // Runs when the schema is dropped and rebuilt instead of migrated, so registered callbacks
        // learn that all cached rows are gone.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is kept on the instance and the invalidation tracker is set up on it
        // before user callbacks see the opened database.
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
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Expected layout of request: the fourth Column argument is the column's place in the
        // primary key, with 0 meaning not in it, so PRIMARY KEY(endpoint, userId) gives endpoint
        // 1, userId 2 and parameters 0.
        val _columnsRequest: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsRequest.put("endpoint", TableInfo.Column("endpoint", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRequest.put("parameters", TableInfo.Column("parameters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRequest.put("userId", TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRequest: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRequest: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRequest: TableInfo = TableInfo("request", _columnsRequest, _foreignKeysRequest, _indicesRequest)
        val _existingRequest: TableInfo = TableInfo.read(db, "request")
        // Any difference from the file's actual columns, keys or indices fails validation with a
        // message showing both layouts, and response is then not checked.
        if (!_infoRequest.equals(_existingRequest)) {
          return RoomOpenHelper.ValidationResult(false, "request(com.quanerex.android.mp3.common.cache.room.RequestEntity).\n Expected:\n" +
              _infoRequest + "\n Found:\n" + _existingRequest)
        }
        val _columnsResponse: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsResponse.put("endpoint", TableInfo.Column("endpoint", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Key order here is endpoint 1, parameters 2, userId 3, matching PRIMARY KEY(endpoint,
        // parameters, userId); value and expiration are 0.
        _columnsResponse.put("parameters", TableInfo.Column("parameters", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsResponse.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsResponse.put("expiration", TableInfo.Column("expiration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsResponse.put("userId", TableInfo.Column("userId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysResponse: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesResponse: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoResponse: TableInfo = TableInfo("response", _columnsResponse, _foreignKeysResponse, _indicesResponse)
        val _existingResponse: TableInfo = TableInfo.read(db, "response")
        if (!_infoResponse.equals(_existingResponse)) {
          return RoomOpenHelper.ValidationResult(false, "response(com.quanerex.android.mp3.common.cache.room.ResponseEntity).\n Expected:\n" +
              _infoResponse + "\n Found:\n" + _existingResponse)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "32ef4692edbbe052fc89607c7f995879", "d8608fbbd316378fbadaa9a730f47d78")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    // The factory from the Room configuration chooses the SQLite implementation; this method only
    // supplies the file name and the callback.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only these two tables are watched for changes; there are no FTS shadow tables or views to
    // map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "request","response")
  }

  public override fun clearAllTables() {
    // Rejects calls on the main thread, since the deletes, checkpoint and VACUUM below block on
    // disk work.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `request`")
      _db.execSQL("DELETE FROM `response`")
      super.setTransactionSuccessful()
    } finally {
      // The transaction is ended first, so the checkpoint and VACUUM run whether or not the
      // deletes succeeded.
      super.endTransaction()
      // A full WAL checkpoint writes logged pages back into the main file so VACUUM can shrink it;
      // VACUUM is skipped while an outer transaction stays open, because SQLite refuses VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): MutableMap<Class<*>, MutableList<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, MutableList<Class<*>>> = HashMap<Class<*>,
        MutableList<Class<*>>>()
    // Maps each DAO to the converter classes it needs, which Room checks against the converters
    // supplied in its configuration.
    _typeConvertersMap.put(RequestDao::class.java, RequestDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ResponseDao::class.java, ResponseDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // No auto-migrations are declared, so this set and the list below are empty; upgrades rely on
    // Migration classes such as Migration1To2.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun requestDao(): RequestDao = _requestDao.value

  public override fun responseDao(): ResponseDao = _responseDao.value
}
