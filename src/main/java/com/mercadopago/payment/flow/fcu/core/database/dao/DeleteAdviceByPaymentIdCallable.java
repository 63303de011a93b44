/*
 * When called, deletes every advice row with the given payment id and returns Unit.INSTANCE. It
 * borrows the DAO's shared delete statement and database, binds the id, and runs the delete inside
 * a transaction.
 */
package com.mercadopago.payment.flow.fcu.core.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteAdviceByPaymentIdCallable implements Callable {
    public final AdviceDaoImpl dao;
    public final long paymentId;

    public DeleteAdviceByPaymentIdCallable(AdviceDaoImpl dao, long paymentId) {
        this.dao = dao;
        this.paymentId = paymentId;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement sharedStatement = dao.deleteByPaymentIdStatement;
        RoomDatabase roomDatabase = dao.database;
        // The acquired statement is released in the outer finally, so the shared instance is
        // returned even when the transaction or the delete throws.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindLong(1, paymentId);
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marking success before endTransaction is what commits; if executeUpdateDelete
                // throws, this is skipped and endTransaction rolls back.
                roomDatabase.setTransactionSuccessful();
                Unit unit = Unit.INSTANCE;
                return unit;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
