package com.mercadopago.android.multiplayer.contacts.local.database;

import androidx.room.RoomDatabase;

import com.mercadopago.android.multiplayer.contacts.local.dao.ContactDao;

/**
 * Contacts database.
 */
public abstract class ContactsDatabase extends RoomDatabase {

    /**
     * Room contacts database companion object.
     */
    static {
        // Created once when the class loads; the instance is kept only in this local variable.
        final ContactsDatabaseCompanion contactsDatabaseCompanion = new ContactsDatabaseCompanion(null);
    }

    /**
     * Gets the data access object.
     *
     * @return The contact dao.
     */
    public abstract ContactDao getContactDao();
}
