/*
 * Deletes error_trace rows whose id is in a given list, compiling one statement with a placeholder
 * per id and running it inside a transaction.
 */
package com.quanerex.android.errorhandler.v2.tracks.data.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.StringUtil;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public class TraceDeleteByIdsCallable implements Callable<Unit> {
    public final ErrorTraceDao_Impl dao;
    public final List ids;

    public TraceDeleteByIdsCallable(ErrorTraceDao_Impl errorTraceDao_Impl, List list) {
        this.dao = errorTraceDao_Impl;
        this.ids = list;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() {
        RoomDatabase roomDatabase;
        StringBuilder builder = new StringBuilder("DELETE FROM error_trace WHERE id IN (");
        List list = this.ids;
        // One "?" placeholder per id
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(") ");
        roomDatabase = this.dao.database;
        SupportSQLiteStatement compileStatement = roomDatabase.compileStatement(builder.toString());
        // Bind indices are 1-based: for ids [7, 9] the SQL ends in IN (?,?) and 7 goes to index 1,
        // 9 to index 2. A null element fails on unboxing.
        int i = 1;
        for (Long id : (List<Long>) list) {
            compileStatement.bindLong(i, id);
            i++;
        }
        roomDatabase.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
