/*
 * Runs the shared prepared statement __preparedStmtOfDeleteByOwner of a RoomContactDao_Impl inside
 * a database transaction, with one string argument, and returns Unit.INSTANCE. The statement is
 * acquired from its SharedSQLiteStatement before the work and released back to it afterwards.
 */
package com.mercadopago.android.mpcontacts.core.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class ClearFieldCallable implements Callable {
    public final RoomContactDao_Impl database;
    public final String value;

    public ClearFieldCallable(RoomContactDao_Impl roomContactDao_Impl, String str) {
        this.database = roomContactDao_Impl;
        this.value = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomContactDao_Impl roomContactDao_Impl = this.database;
        SharedSQLiteStatement sharedSQLiteStatement = roomContactDao_Impl.__preparedStmtOfDeleteByOwner;
        RoomDatabase roomDatabase = roomContactDao_Impl.database;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        String str = this.value;
        // Parameter 1 is bound with P0 when value is null and with B otherwise.
        if (str == null) {
            acquire.P0(1);
        } else {
            acquire.B(1, str);
        }
        try {
            // The transaction opens only after binding. setTransactionSuccessful is reached only
            // if M returns, and the inner finally ends the transaction either way.
            roomDatabase.beginTransaction();
            try {
                acquire.M();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // The outer finally returns the statement even when beginTransaction or M throws.
            sharedSQLiteStatement.release(acquire);
        }
    }
}
