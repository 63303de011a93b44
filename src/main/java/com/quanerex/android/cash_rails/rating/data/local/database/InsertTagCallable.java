/*
 * Callable that inserts one tag entity through the DAO's tag adapter in its own transaction and
 * returns Unit.
 */
package com.quanerex.android.cash_rails.rating.data.local.database;

import androidx.room.RoomDatabase;

import com.quanerex.android.cash_rails.rating.data.local.database.model.TagEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertTagCallable implements Callable {
    public final RatingDaoImpl dao;
    public final TagEntity tag;

    public InsertTagCallable(RatingDaoImpl dao, TagEntity tag) {
        this.dao = dao;
        this.tag = tag;
    }

    @Override
    public final Object call() {
        RatingDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // The adapter's query is INSERT OR REPLACE, so a row clashing on a unique key replaces
            // the old row instead of failing.
            dao.tagInsertionAdapter.insert(this.tag);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
