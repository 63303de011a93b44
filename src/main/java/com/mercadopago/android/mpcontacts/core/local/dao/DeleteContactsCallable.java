/*
 * Runs updateContactAdapter.b on the stored entity list within one database transaction and
 * returns b's int result as an Integer.
 */
package com.mercadopago.android.mpcontacts.core.local.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public class DeleteContactsCallable implements Callable {
    public final RoomContactDao_Impl database;
    public final List entities;

    public DeleteContactsCallable(RoomContactDao_Impl roomContactDao_Impl, List list) {
        this.database = roomContactDao_Impl;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomContactDao_Impl roomContactDao_Impl = this.database;
        RoomDatabase roomDatabase = roomContactDao_Impl.database;
        roomDatabase.beginTransaction();
        try {
            // If b throws, setTransactionSuccessful is skipped and the finally still ends the
            // transaction without it being marked successful.
            int handle = roomContactDao_Impl.updateContactAdapter.b(this.entities);
            roomDatabase.setTransactionSuccessful();
            return Integer.valueOf(handle);
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
