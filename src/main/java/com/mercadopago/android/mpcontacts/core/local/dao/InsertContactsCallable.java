/*
 * Inserts a list of entities through insertContactAdapter in one transaction and returns the List
 * of Long ids from insertAndReturnIdsList.
 */
package com.mercadopago.android.mpcontacts.core.local.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertContactsCallable implements Callable {
    public final RoomContactDao_Impl database;
    public final List entities;

    public InsertContactsCallable(RoomContactDao_Impl roomContactDao_Impl, List list) {
        this.database = roomContactDao_Impl;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomContactDao_Impl roomContactDao_Impl = this.database;
        RoomDatabase roomDatabase = roomContactDao_Impl.database;
        roomDatabase.beginTransaction();
        try {
            // All rows share this one transaction. If the insert throws, the transaction is ended
            // without being marked successful, and no id list is returned.
            List<Long> ids = roomContactDao_Impl.insertContactAdapter.insertAndReturnIdsList(this.entities);
            roomDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
