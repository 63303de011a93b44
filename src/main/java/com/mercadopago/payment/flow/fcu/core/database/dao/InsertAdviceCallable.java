/*
 * Inserts one AdviceEntity through the DAO's insertion adapter inside a transaction and returns
 * Unit.INSTANCE.
 */
package com.mercadopago.payment.flow.fcu.core.database.dao;

import androidx.room.RoomDatabase;

import com.mercadopago.payment.flow.fcu.core.database.entity.AdviceEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertAdviceCallable implements Callable {
    public final AdviceDaoImpl dao;
    public final AdviceEntity advice;

    public InsertAdviceCallable(AdviceDaoImpl dao, AdviceEntity advice) {
        this.dao = dao;
        this.advice = advice;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();
        try {
            dao.insertionAdapter.insert(advice);
            // If insert throws, for example on a constraint conflict under OR ABORT, this line is
            // skipped and endTransaction rolls back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
