/*
 * Deletes a batch of contacts through the DAO's deletion adapter inside one Room transaction and
 * returns the number of rows removed.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public class DeleteContactsCallable implements Callable<Integer> {

    public final ContactDaoImpl database;
    public final List contacts;

    public DeleteContactsCallable(ContactDaoImpl database, List contacts) {
        this.database = database;
        this.contacts = contacts;
    }

    @Override
    public final Integer call() {
        RoomDatabase database = this.database.database;
        // If handleMultiple throws, setTransactionSuccessful is skipped, so endTransaction in the
        // finally block rolls the whole batch back and the exception propagates.
        database.beginTransaction();
        int deletedRowsCount;
        try {
            deletedRowsCount = this.database.deletionAdapter.handleMultiple(this.contacts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return deletedRowsCount;
    }
}
