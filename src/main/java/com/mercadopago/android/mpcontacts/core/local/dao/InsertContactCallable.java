/*
 * Inserts one ContactEntity through insertContactAdapter inside a database transaction and returns
 * the Long row id that insertAndReturnId gives back.
 */
package com.mercadopago.android.mpcontacts.core.local.dao;

import androidx.room.RoomDatabase;

import com.mercadopago.android.mpcontacts.core.local.entities.ContactEntity;

import java.util.concurrent.Callable;

public class InsertContactCallable implements Callable {
    public final RoomContactDao_Impl database;
    public final ContactEntity entity;

    public InsertContactCallable(RoomContactDao_Impl roomContactDao_Impl, ContactEntity contactEntity) {
        this.database = roomContactDao_Impl;
        this.entity = contactEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomContactDao_Impl roomContactDao_Impl = this.database;
        RoomDatabase roomDatabase = roomContactDao_Impl.database;
        roomDatabase.beginTransaction();
        try {
            // The id is returned only after setTransactionSuccessful. An exception from the insert
            // skips that call, and endTransaction still runs in the finally.
            Long id = roomContactDao_Impl.insertContactAdapter.insertAndReturnId(this.entity);
            roomDatabase.setTransactionSuccessful();
            return id;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
