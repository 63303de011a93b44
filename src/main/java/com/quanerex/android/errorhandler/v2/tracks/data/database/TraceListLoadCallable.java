/*
 * Executes the Room query it was given and turns every result row into a TraceEntity, keeping
 * cursor order. It resolves the six column indices by name up front and throws if one is absent,
 * then per row decodes the data JSON with the DAO's Gson, converts status and created_at, and
 * copies the id into rowId after building the entity. Closing the cursor and releasing the query
 * happen whether mapping succeeds or throws, so the same query cannot be run through this object
 * twice.
 */
package com.quanerex.android.errorhandler.v2.tracks.data.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.quanerex.android.errorhandler.v2.tracks.data.datasource.TraceStatus;
import com.quanerex.android.errorhandler.v2.tracks.dto.ErrorTraceDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class TraceListLoadCallable implements Callable<List<TraceEntity>> {
    public final ErrorTraceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public TraceListLoadCallable(ErrorTraceDao_Impl errorTraceDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = errorTraceDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public List<TraceEntity> call() {
        RoomDatabase roomDatabase;
        roomDatabase = this.dao.database;
        Cursor cursor = DBUtil.query(roomDatabase, this.query, false);
        try {
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retry_count");
            int lastRetryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_retry_timestamp");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Pre-sized to the cursor's row count.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ErrorTraceDto errorTraceDto = this.dao.traceDtoConverter.gson.fromJson(cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex), ErrorTraceDto.class);
                // Both a NULL data column and JSON that decodes to null land here, aborting the
                // whole load.
                if (errorTraceDto == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.quanerex.android.errorhandler.v2.tracks.dto.ErrorTraceDto', but it was NULL.");
                }
                String string = cursor.getString(statusIndex);
                this.dao.traceStatusConverter.getClass();
                // NULL maps to PENDING; an unknown name throws IllegalArgumentException from
                // valueOf, ending the load.
                TraceStatus traceStatus = string == null ? TraceStatus.PENDING : TraceStatus.valueOf(string);
                int retryCount = cursor.getInt(retryCountIndex);
                long lastRetryTimestamp = cursor.getLong(lastRetryIndex);
                Long valueOf = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                // The getClass result is discarded; the call serves only as a null check on the
                // converter.
                this.dao.dateConverter.getClass();
                // For example, created_at 1000 becomes a Date one second after the epoch; NULL
                // gives null and the exception below.
                Date date = valueOf != null ? new Date(valueOf.longValue()) : null;
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                TraceEntity traceEntity = new TraceEntity(errorTraceDto, traceStatus, retryCount, lastRetryTimestamp, date);
                // rowId is not a constructor argument, so the stored id is assigned once the
                // entity exists.
                traceEntity.rowId = cursor.getLong(idIndex);
                arrayList.add(traceEntity);
            }
            return arrayList;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
