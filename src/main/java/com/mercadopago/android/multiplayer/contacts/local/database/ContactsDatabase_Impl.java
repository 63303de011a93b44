/*
 * Room database implementation that tracks three tables for invalidation and builds its SQLite
 * helper from the supplied configuration. createOpenHelper wraps a ContactsDatabaseOpenCallback in
 * a RoomOpenHelper and passes it, with the database name, to the configuration's helper factory.
 * getContactDao lazily creates one shared ContactDaoImpl and returns it on every later call.
 */
package com.mercadopago.android.multiplayer.contacts.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mercadopago.android.multiplayer.contacts.local.dao.ContactDao;
import com.mercadopago.android.multiplayer.contacts.local.dao.ContactDaoImpl;
import com.mercadopago.android.multiplayer.contacts.v2.data.local.database.ContactEntityV2Dao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContactsDatabase_Impl extends ContactsDatabase {
    /**
     * Volatile so a DAO assigned inside the synchronized block is seen fully built by threads that
     * read it without the lock.
     */
    public volatile ContactDaoImpl contactDao;
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Lists the tables whose changes the tracker observes: ContactEntity, ContactEntityV2 and
        // mp_contact_sync.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ContactEntity", "ContactEntityV2", "mp_contact_sync");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new ContactsDatabaseOpenCallback(this, 18), "3d81f096919882313224468ec4763b47", "a49f7a6f5002a19f4537ed80ced3a95a");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.b = configuration.name;
        builder.c = openHelper;
        SupportSQLiteOpenHelper.Configuration helperConfiguration = builder.build();
        // The concrete SQLite helper comes from the factory held in the configuration, so this
        // class never picks the implementation itself.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final List h(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        // Both DAO classes map to empty lists, so neither declares a required type converter.
        typeConverters.put(ContactDao.class, Collections.emptyList());
        typeConverters.put(ContactEntityV2Dao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final ContactDao getContactDao() {
        ContactDaoImpl contactDaoImpl;
        // Fast path without locking once the DAO exists; the repeated null check inside the lock
        // stops two racing threads from each creating one.
        if (this.contactDao != null) {
            return this.contactDao;
        }
        synchronized (this) {
            if (this.contactDao == null) {
                this.contactDao = new ContactDaoImpl(this);
            }
            contactDaoImpl = this.contactDao;
        }
        return contactDaoImpl;
    }
}
