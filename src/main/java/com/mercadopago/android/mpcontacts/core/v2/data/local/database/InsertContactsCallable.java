/*
 * Inserts a batch of contacts in one Room transaction through the DAO's insertion adapter and
 * returns the new row IDs, one per contact.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertContactsCallable implements Callable<List<Long>> {

    public final ContactDaoImpl database;
    public final List contacts;

    public InsertContactsCallable(ContactDaoImpl database, List contacts) {
        this.database = database;
        this.contacts = contacts;
    }

    @Override
    public final List<Long> call() {
        RoomDatabase database = this.database.database;
        database.beginTransaction();
        try {
            List<Long> insertedIds = this.database.insertionAdapter.insertAndReturnIdsList(this.contacts);
            database.setTransactionSuccessful();
            // Returning inside try still runs endTransaction first, and the commit happens there
            // because setTransactionSuccessful was already called.
            return insertedIds;
        } finally {
            database.endTransaction();
        }
    }
}
