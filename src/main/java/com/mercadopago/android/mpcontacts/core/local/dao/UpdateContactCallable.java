/*
 * Passes one ContactEntity to updateContactAdapter.a inside a database transaction and returns a's
 * int result boxed as an Integer.
 */
package com.mercadopago.android.mpcontacts.core.local.dao;

import androidx.room.RoomDatabase;

import com.mercadopago.android.mpcontacts.core.local.entities.ContactEntity;

import java.util.concurrent.Callable;

public class UpdateContactCallable implements Callable {
    public final RoomContactDao_Impl database;
    public final ContactEntity entity;

    public UpdateContactCallable(RoomContactDao_Impl roomContactDao_Impl, ContactEntity contactEntity) {
        this.database = roomContactDao_Impl;
        this.entity = contactEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomContactDao_Impl roomContactDao_Impl = this.database;
        RoomDatabase roomDatabase = roomContactDao_Impl.database;
        roomDatabase.beginTransaction();
        try {
            // The same adapter's b is used for lists in DeleteContactsCallable, while a takes a
            // single entity here. If a throws, setTransactionSuccessful is skipped and
            // endTransaction still runs.
            int handle = roomContactDao_Impl.updateContactAdapter.a(this.entity);
            roomDatabase.setTransactionSuccessful();
            return Integer.valueOf(handle);
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
