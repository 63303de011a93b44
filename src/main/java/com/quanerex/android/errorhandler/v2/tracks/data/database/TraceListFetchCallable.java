/*
 * Runs a prepared Room query and maps each row to a TraceEntity, returning them in cursor order.
 * Column positions are found by name once, before the loop, and a missing column throws. Each
 * row's JSON data is parsed with the DAO's Gson, its status and creation time are converted, and
 * the row id is set after construction. The cursor is closed and the query released in every case,
 * so a query object serves one call only.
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

public class TraceListFetchCallable implements Callable<List<TraceEntity>> {
    public final ErrorTraceDao_Impl dao;
    public final RoomSQLiteQuery query;

    public TraceListFetchCallable(ErrorTraceDao_Impl errorTraceDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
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
            // Capacity comes from the row count so the list does not grow while filling.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL data column, or JSON that parses to null, gives a null DTO and the
                // IllegalStateException below.
                ErrorTraceDto errorTraceDto = this.dao.traceDtoConverter.gson.fromJson(cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex), ErrorTraceDto.class);
                if (errorTraceDto == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.quanerex.android.errorhandler.v2.tracks.dto.ErrorTraceDto', but it was NULL.");
                }
                String string = cursor.getString(statusIndex);
                // Calling getClass only throws NullPointerException if the converter is null; its
                // result is unused.
                this.dao.traceStatusConverter.getClass();
                // A NULL status becomes PENDING; text that is not a TraceStatus name makes valueOf
                // throw IllegalArgumentException.
                TraceStatus traceStatus = string == null ? TraceStatus.PENDING : TraceStatus.valueOf(string);
                int retryCount = cursor.getInt(retryCountIndex);
                long lastRetryTimestamp = cursor.getLong(lastRetryIndex);
                Long valueOf = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                this.dao.dateConverter.getClass();
                // created_at holds epoch milliseconds; a NULL column leaves date null and fails
                // the row.
                Date date = valueOf != null ? new Date(valueOf.longValue()) : null;
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                TraceEntity traceEntity = new TraceEntity(errorTraceDto, traceStatus, retryCount, lastRetryTimestamp, date);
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
