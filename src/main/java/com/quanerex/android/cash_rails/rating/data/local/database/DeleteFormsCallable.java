/*
 * Callable that, inside one transaction, uses the DAO's shared statement whose query is DELETE
 * FROM forms, and returns Unit to its Kotlin-facing caller.
 */
package com.quanerex.android.cash_rails.rating.data.local.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteFormsCallable implements Callable {
    public final RatingDaoImpl dao;

    public DeleteFormsCallable(RatingDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        RatingDaoImpl dao = this.dao;
        SharedSQLiteStatement deleteFormsStatement = dao.deleteFormsStatement;
        RoomDatabase database = dao.database;
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is given back for reuse even when the transaction throws.
        SupportSQLiteStatement statement = deleteFormsStatement.acquire();
        Unit unit;
        try {
            database.beginTransaction();
            try {
                statement.M();
                // Skipped if the line above throws, so endTransaction then rolls the transaction
                // back instead of committing.
                database.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteFormsStatement.release(statement);
        }
        return unit;
    }
}
