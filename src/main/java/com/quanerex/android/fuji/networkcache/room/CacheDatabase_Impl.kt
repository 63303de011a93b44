/*
 * Implements the cache database on top of Room for the request and response tables.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates the schema on first open,
 * forwards create and open events to registered callbacks, and compares the on-disk tables against
 * the expected columns, foreign keys and indices. The two DAO implementations are each built once
 * per database object and shared by every later call. clearAllTables empties both tables in one
 * transaction, then checkpoints and vacuums the file, and the invalidation tracker watches both
 * tables so observers learn of changes.
 */
package com.quanerex.android.fuji.networkcache.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.HashMap
import java.util.HashSet

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
internal class CacheDatabase_Impl : CacheDatabase() {
    /**
     * The lazy delegate runs this block once. The backing field and lock also make every
     * requestDao() call return the same RequestDaoImpl, bound to this database.
     */
    private val requestDaoInstance: RequestDaoImpl by lazy {
        synchronized(this) {
            if (_requestDao == null) {
                _requestDao = RequestDaoImpl(this)
            }
            return@lazy _requestDao!!
        }
    }
    private var _requestDao: RequestDaoImpl? = null
    /**
     * This works the same way as requestDaoInstance, so every responseDao() call shares one
     * ResponseDaoImpl.
     */
    private val responseDaoInstance: ResponseDaoImpl by lazy {
        synchronized(this) {
            if (_responseDao == null) {
                _responseDao = ResponseDaoImpl(this)
            }
            return@lazy _responseDao!!
        }
    }
    private var _responseDao: ResponseDaoImpl? = null

    /**
     * Room calls this while building the database. The callback enforces the version 1 schema, and
     * the helper factory from config does the actual SQLite file access.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Delegate(1) must match version = 1 on @Database. The first hash passed at the end must
        // equal the one that createAllTables writes into room_master_table, so a later open can
        // detect a changed schema.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(_db: SupportSQLiteDatabase) {
                // Each request row is keyed by url. groupId is nullable, and it is set to null
                // when the referenced groups row is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `request` (`url` TEXT NOT NULL, `groupId` TEXT, `expiration` INTEGER, `isBytes` INTEGER NOT NULL, PRIMARY KEY(`url`), FOREIGN KEY(`groupId`) REFERENCES `groups`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )")
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_request_groupId` ON `request` (`groupId`)")
                // url is both the primary key and the foreign key here, so a request has at most
                // one response. Deleting a request deletes its response, and changing a request's
                // url updates the response's url too.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `response` (`url` TEXT NOT NULL, `status` INTEGER NOT NULL, `message` TEXT NOT NULL, `body` TEXT NOT NULL, `headers` TEXT NOT NULL, PRIMARY KEY(`url`), FOREIGN KEY(`url`) REFERENCES `request`(`url`) ON UPDATE CASCADE ON DELETE CASCADE )")
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_response_url` ON `response` (`url`)")
                // The single master row stores the identity hash that RoomOpenHelper reads back on
                // later opens.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '32ef4692edbbe052fc89607c7f995879')")
            }

            // RoomOpenHelper calls this when it rebuilds the schema by dropping it. Only the two
            // entity tables are dropped, and room_master_table is left in place.
            override fun dropAllTables(_db: SupportSQLiteDatabase) {
                _db.execSQL("DROP TABLE IF EXISTS `request`")
                _db.execSQL("DROP TABLE IF EXISTS `response`")
            }

            // This runs after createAllTables. Callbacks are notified in list order, and a null
            // list means none are registered.
            override fun onCreate(_db: SupportSQLiteDatabase) {
                if (mCallbacks != null) {
                    val _size: Int = mCallbacks!!.size
                    for (_i in 0 until _size) {
                        mCallbacks!![_i].onCreate(_db)
                    }
                }
            }

            override fun onOpen(_db: SupportSQLiteDatabase) {
                // mDatabase must be set before the tracker is initialised and before callbacks
                // run, since either may use the database.
                mDatabase = _db
                internalInitInvalidationTracker(_db)
                if (mCallbacks != null) {
                    val _size: Int = mCallbacks!!.size
                    for (_i in 0 until _size) {
                        mCallbacks!![_i].onOpen(_db)
                    }
                }
            }

            // This clears FTS sync triggers before a migration. The schema above declares no FTS
            // tables.
            override fun onPreMigrate(_db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(_db)
            }

            override fun onPostMigrate(_db: SupportSQLiteDatabase) {
            }

            // Each table's expected TableInfo is checked against TableInfo.read, and the first
            // mismatch fails validation with an expected-versus-found message. For example, if the
            // on-disk body column allowed nulls, its Column would have notNull false instead of
            // true, so response would be reported.
            override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsRequest: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                // The fourth argument is the column's position in the primary key: 1 for url, and
                // 0 for columns outside the key.
                _columnsRequest.put("url", TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRequest.put("groupId", TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRequest.put("expiration", TableInfo.Column("expiration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRequest.put("isBytes", TableInfo.Column("isBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRequest: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysRequest.add(TableInfo.ForeignKey("groups", "SET NULL", "NO ACTION", listOf("groupId"), listOf("id")))
                val _indicesRequest: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesRequest.add(TableInfo.Index("index_request_groupId", false, listOf("groupId"), listOf("ASC")))
                val _infoRequest: TableInfo = TableInfo("request", _columnsRequest, _foreignKeysRequest, _indicesRequest)
                val _existingRequest: TableInfo = TableInfo.read(_db, "request")
                // request is checked before response, so when both tables differ only request's
                // mismatch is reported.
                if (!_infoRequest.equals(_existingRequest)) {
                    return RoomOpenHelper.ValidationResult(false, """
                            |request(com.quanerex.android.fuji.networkcache.room.Request).
                            | Expected:
                            |""".trimMargin() + _infoRequest + """
                            |
                            | Found:
                            |""".trimMargin() + _existingRequest)
                }
                // The capacity of 5 matches the five response columns added below.
                val _columnsResponse: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
                _columnsResponse.put("url", TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsResponse.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsResponse.put("message", TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsResponse.put("body", TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsResponse.put("headers", TableInfo.Column("headers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysResponse: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysResponse.add(TableInfo.ForeignKey("request", "CASCADE", "CASCADE", listOf("url"), listOf("url")))
                val _indicesResponse: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesResponse.add(TableInfo.Index("index_response_url", false, listOf("url"), listOf("ASC")))
                val _infoResponse: TableInfo = TableInfo("response", _columnsResponse, _foreignKeysResponse, _indicesResponse)
                val _existingResponse: TableInfo = TableInfo.read(_db, "response")
                // A mismatch in response is only reached once request has passed validation.
                if (!_infoResponse.equals(_existingResponse)) {
                    return RoomOpenHelper.ValidationResult(false, """
                            |response(com.quanerex.android.fuji.networkcache.room.Response).
                            | Expected:
                            |""".trimMargin() + _infoResponse + """
                            |
                            | Found:
                            |""".trimMargin() + _existingResponse)
                }
                // Both tables match their entities, so validation succeeds with no message.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "32ef4692edbbe052fc89607c7f995879", "d8608fbbd316378fbadaa9a730f47d78")
        // The database file name comes from config, and the callback above handles create, open
        // and validation.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * The maps are empty because there are no shadow tables or views. The tracker observes changes
     * to request and response.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
            HashMap<String, String>(0), HashMap<String, Set<String>>(0), "request", "response")

    /**
     * This empties both tables but keeps their schema.
     */
    override fun clearAllTables() {
        // This call throws when made on the main thread, unless Room is configured to allow that.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // With the cascade, deleting requests already removes their responses. The next
            // statement clears any response rows that remain.
            _db.execSQL("DELETE FROM `request`")
            _db.execSQL("DELETE FROM `response`")
            super.setTransactionSuccessful()
        } finally {
            // The transaction ends even if a delete throws, and it rolls back unless it was marked
            // successful.
            super.endTransaction()
            // The checkpoint flushes the write-ahead log into the main file so that VACUUM can
            // reclaim the freed pages.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * No auto-migration specs are required, and the next method accordingly returns no auto
     * migrations.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, @JvmSuppressWildcards AutoMigrationSpec>): List<Migration> = ArrayList()

    /**
     * Neither DAO declares any type converters it needs supplied from outside.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>>  = hashMapOf(
            RequestDao::class.java to emptyList(),
            ResponseDao::class.java to emptyList())

    /**
     * This returns the same shared RequestDaoImpl on every call, and responseDao() below does the
     * same for ResponseDaoImpl.
     */
    override fun requestDao(): RequestDao = requestDaoInstance

    override fun responseDao(): ResponseDao = responseDaoInstance
}
