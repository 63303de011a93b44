/*
 * Callable that inserts one form entity through the DAO's form adapter in its own transaction and
 * returns Unit.
 */
package com.quanerex.android.cash_rails.rating.data.local.database;

import androidx.room.RoomDatabase;

import com.quanerex.android.cash_rails.rating.data.local.database.model.FormEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertFormCallable implements Callable {
    public final RatingDaoImpl dao;
    public final FormEntity form;

    public InsertFormCallable(RatingDaoImpl dao, FormEntity form) {
        this.dao = dao;
        this.form = form;
    }

    @Override
    public final Object call() {
        RatingDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // The adapter's query is INSERT OR REPLACE, so a row clashing on a unique key replaces
            // the old row instead of failing.
            dao.formInsertionAdapter.insert(this.form);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
