/*
 * Backs ContactsDatabase with Room plumbing. createOpenHelper wraps a RoomOpenHelper, carrying the
 * schema callback and identity hashes, into the configured SQLite helper. The invalidation tracker
 * watches the three contact tables, and clearAllTables empties them in one transaction. The two
 * DAO getters create each DAO lazily, once per database, through double-checked locking on the
 * volatile fields.
 */
package com.mercadopago.android.mpcontacts.core.local.database;

import androidx.annotation.NonNull;
import androidx.media3.exoplayer.h;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mercadopago.android.mpcontacts.core.local.dao.ContactEntityDao;
import com.mercadopago.android.mpcontacts.core.local.dao.RoomContactDao;
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.ContactDao;
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.ContactDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings(value = {"unchecked", "deprecation"})
public final class ContactsDatabase_Impl extends ContactsDatabase {
  public volatile RoomContactDao _contactDao;

  public volatile ContactDaoImpl _contactV2Dao;

  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The open callback receives this database and the number 18.
    final ContactsDatabaseOpenCallback _openCallback = new ContactsDatabaseOpenCallback(this, 18);
    final RoomOpenHelper _t = new RoomOpenHelper(config, _openCallback, "3d81f096919882313224468ec4763b47", "a49f7a6f5002a19f4537ed80ced3a95a");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqlBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqlBuilder.name(config.name);
    _sqlBuilder.callback(_t);
    // The SQLite helper uses the configured database name and the RoomOpenHelper as its callback,
    // so Room's open logic runs whenever the file is opened.
    return config.sqliteOpenHelperFactory.create(_sqlBuilder.build());
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    // Only ContactEntity, ContactEntityV2 and mp_contact_sync are tracked. There are no views or
    // shadow tables, so both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ContactEntity","ContactEntityV2","mp_contact_sync");
  }

  @Override
  public final void clearAllTables() {
    // Room rejects this call on the main thread because the deletes below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ContactEntity`");
      _db.execSQL("DELETE FROM `ContactEntityV2`");
      _db.execSQL("DELETE FROM `mp_contact_sync`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it even when a DELETE throws.
      super.endTransaction();
      if (!h.E(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO needs type converters, so each maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(ContactEntityDao.class, Collections.emptyList());
    _typeConvertersMap.put(ContactDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the list is always empty.
    return new ArrayList<>();
  }

  @Override
  public final ContactEntityDao contactDao() {
    // The fast path returns the DAO without locking once it exists.
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        // Another thread may have created the DAO between the first check and taking the lock.
        // Rechecking keeps it to a single instance.
        if(_contactDao == null) {
          _contactDao = new RoomContactDao(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public final ContactDao contactV2Dao() {
    // Same double-checked scheme as contactDao, applied to the second DAO.
    if (_contactV2Dao != null) {
      return _contactV2Dao;
    } else {
      synchronized(this) {
        if(_contactV2Dao == null) {
          _contactV2Dao = new ContactDaoImpl(this);
        }
        return _contactV2Dao;
      }
    }
  }
}
