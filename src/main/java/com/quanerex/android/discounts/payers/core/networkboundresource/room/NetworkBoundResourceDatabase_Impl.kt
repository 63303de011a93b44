/*
 * Implements NetworkBoundResourceDatabase for Room. It builds the SQLite open helper whose
 * callback creates, validates and drops the request and response tables, and it lazily creates one
 * instance of each DAO bound to this database. Room calls these hooks while opening the file:
 * createAllTables for a new file, onValidateSchema after creation or migration, and onOpen once
 * the file is ready. onOpen stores the database handle and starts the invalidation tracker.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.quanerex.android.discounts.payers.core.networkboundresource.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class NetworkBoundResourceDatabase_Impl : NetworkBoundResourceDatabase() {
  /**
   * Lazy so each DAO is built on first use and the same instance is returned on every later call;
   * both receive this database.
   */
  private val _requestDao: Lazy<RequestDao_Impl> = lazy {
    RequestDao_Impl(this)
  }

  private val _responseDao: Lazy<ResponseDao_Impl> = lazy {
    ResponseDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 1 is the schema version and must match version in @Database.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `request` (`endpoint` TEXT NOT NULL, `parameters` TEXT, PRIMARY KEY(`endpoint`))")
        // endpoint alone is the primary key, so the table holds at most one response per endpoint
        // whatever its parameters.
        db.execSQL("CREATE TABLE IF NOT EXISTS `response` (`endpoint` TEXT NOT NULL, `parameters` TEXT, `value` TEXT, `expiration` INTEGER, PRIMARY KEY(`endpoint`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room stores this identity hash and compares it with the one passed below when opening,
        // so the two must stay equal.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80b14bf52c12aec6f1b40cdfebda5972')")
      }

      // Used on a destructive migration; after both tables are dropped, every registered callback
      // receives onDestructiveMigration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `request`")
        db.execSQL("DROP TABLE IF EXISTS `response`")
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (callback in _callbacks) {
            callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (callback in _callbacks) {
            callback.onCreate(db)
          }
        }
      }

      // mDatabase is set before the invalidation tracker is initialised and before callbacks run,
      // so both see the open database.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (callback in _callbacks) {
            callback.onOpen(db)
          }
        }
      }

      // Removes any full-text-search sync triggers before migrations; neither table here is an FTS
      // table.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Compares each table as read from the file with the columns declared here. The first
      // mismatch returns false with the expected and found layouts, which makes Room refuse to
      // open the database.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsRequest: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        // Column arguments: name, SQL type, NOT NULL, position in the primary key (1 = first key
        // column, 0 = not a key) and default value; endpoint is thus a required single-column key.
        _columnsRequest.put("endpoint", TableInfo.Column("endpoint", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRequest.put("parameters", TableInfo.Column("parameters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRequest: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRequest: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRequest: TableInfo = TableInfo("request", _columnsRequest, _foreignKeysRequest, _indicesRequest)
        val _existingRequest: TableInfo = TableInfo.read(db, "request")
        if (!_infoRequest.equals(_existingRequest)) {
          return RoomOpenHelper.ValidationResult(false, """
          |request(com.quanerex.android.discounts.payers.core.networkboundresource.room.RequestEntity).
          | Expected:
          |""".trimMargin() + _infoRequest + """

          | Found:
          |""".trimMargin() + _existingRequest)
        }
        // The same check for response: four columns, only endpoint NOT NULL, and expiration stored
        // as INTEGER.
        val _columnsResponse: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsResponse.put("endpoint", TableInfo.Column("endpoint", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsResponse.put("parameters", TableInfo.Column("parameters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsResponse.put("value", TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsResponse.put("expiration", TableInfo.Column("expiration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysResponse: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesResponse: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoResponse: TableInfo = TableInfo("response", _columnsResponse, _foreignKeysResponse, _indicesResponse)
        val _existingResponse: TableInfo = TableInfo.read(db, "response")
        if (!_infoResponse.equals(_existingResponse)) {
          return RoomOpenHelper.ValidationResult(false, """
          |response(com.quanerex.android.discounts.payers.core.networkboundresource.room.ResponseEntity).
          | Expected:
          |""".trimMargin() + _infoResponse + """

          | Found:
          |""".trimMargin() + _existingResponse)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "80b14bf52c12aec6f1b40cdfebda5972", "ca084f8d9bd8b9432ddd69a0cd4f90cf")
    // The file name comes from the DatabaseConfiguration; a null name gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Only request and response are observed; there are no shadow or view tables to map.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "request","response")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `request`")
      _db.execSQL("DELETE FROM `response`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Checkpoint the WAL and compact the file unless still inside a transaction
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Neither DAO needs a type converter, so each maps to an empty list.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(RequestDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ResponseDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations are declared, so both this set and the list below are empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun requestDao(): RequestDao = _requestDao.value

  public override fun responseDao(): ResponseDao = _responseDao.value
}
