/*
 * Inserts one amount screen entity through the DAO's insert adapter inside a Room transaction, and
 * returns Unit so Kotlin callers get a value.
 */
package com.quanerex.android.amountscreen.data.cache;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertAmountCallable implements Callable {

    public final ScreenConfigurationCacheDao_Impl dao;

    public final AmountScreenModelEntity entity;

    public InsertAmountCallable(ScreenConfigurationCacheDao_Impl dao, AmountScreenModelEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = dao.get__db();
        roomDatabase.beginTransaction();

        try {
            dao.get__insertAdapterOfAmountScreenModelEntity().insert(entity);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction in finally commits only when setTransactionSuccessful was reached. If
            // insert throws, the transaction is rolled back and the exception propagates to the
            // caller.
            roomDatabase.endTransaction();
        }
    }
}
