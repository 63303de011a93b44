/*
 * Callable that, inside one transaction, uses the DAO's shared statement whose query is DELETE
 * FROM tags, and returns Unit to its Kotlin-facing caller.
 */
package com.quanerex.android.cash_rails.rating.data.local.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteTagsCallable implements Callable {
    public final RatingDaoImpl dao;

    public DeleteTagsCallable(RatingDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        RatingDaoImpl dao = this.dao;
        SharedSQLiteStatement deleteTagsStatement = dao.deleteTagsStatement;
        RoomDatabase database = dao.database;
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is given back for reuse even when the transaction throws.
        SupportSQLiteStatement statement = deleteTagsStatement.acquire();
        Unit unit;
        try {
            database.beginTransaction();
            try {
                statement.M();
                // Reached only if the line above succeeds; otherwise endTransaction rolls back.
                database.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteTagsStatement.release(statement);
        }
        return unit;
    }
}
