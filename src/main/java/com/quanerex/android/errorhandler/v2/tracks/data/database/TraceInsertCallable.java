/*
 * Inserts one TraceEntity through the DAO's insertion adapter inside a transaction and returns
 * Unit so the work fits the Callable shape.
 */
package com.quanerex.android.errorhandler.v2.tracks.data.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class TraceInsertCallable implements Callable<Unit> {
    public final ErrorTraceDao_Impl dao;
    public final TraceEntity trace;

    public TraceInsertCallable(ErrorTraceDao_Impl errorTraceDao_Impl, TraceEntity traceEntity) {
        this.dao = errorTraceDao_Impl;
        this.trace = traceEntity;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() {
        RoomDatabase roomDatabase;
        ErrorTraceDao_Impl errorTraceDao_Impl = this.dao;
        roomDatabase = errorTraceDao_Impl.database;
        roomDatabase.beginTransaction();
        try {
            errorTraceDao_Impl.traceInsertionAdapter.insert(this.trace);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
