/*
 * Stores cached response strings in a Room table named response, each keyed by endpoint and
 * parameters and carrying an expiration time and a user id. Write methods (insertOrReplace,
 * delete, deleteExpired) run as suspending calls through CoroutinesRoom, each inside its own
 * transaction. Read methods map cursor rows back into ResponseEntity objects, keeping only rows
 * whose expiration is later than a given date. Every method converts Dates through one shared
 * DateConverter, and the insert and delete statements are built once in the constructor and reused
 * on every call. upsert hands the interface's default upsert to Room's withTransaction, so the
 * steps of that default run as one transaction.
 */
package com.quanerex.android.mp3.common.cache.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResponseDao_Impl implements ResponseDao {
    private final RoomDatabase __db;
    /**
     * Shared by every bind and read, so dates written by insert and dates compared in queries go
     * through the same conversion.
     */
    private final DateConverter __dateConverter = new DateConverter();
    /**
     * Wraps the INSERT OR REPLACE statement: a new row that conflicts with an existing row on a
     * unique constraint replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<ResponseEntity> __insertionAdapterOfResponseEntity;
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfDeleteExpired;

    public ResponseDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfResponseEntity = new EntityInsertionAdapter<ResponseEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ResponseEntity responseEntity) {
                supportSQLiteStatement.bindString(1, responseEntity.getEndpoint());
                supportSQLiteStatement.bindString(2, responseEntity.getParameters());
                supportSQLiteStatement.bindString(3, responseEntity.getValue());
                // A null result from the converter is bound as SQL NULL rather than throwing, so
                // the row is written with no expiration.
                Long dateToTimestamp = ResponseDao_Impl.this.__dateConverter.fromDate(responseEntity.getExpiration());
                if (dateToTimestamp == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, dateToTimestamp.longValue());
                }
                supportSQLiteStatement.bindString(5, responseEntity.getUserId());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `response` (`endpoint`,`parameters`,`value`,`expiration`,`userId`) VALUES (?,?,?,?,?)";
            }
        };
        // Shared statements are compiled once and then handed out by acquire and returned by
        // release, so callers must pair the two as delete and deleteExpired do.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM response WHERE endpoint = (?) AND parameters = (?)";
            }
        };
        this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Rows expiring exactly at the given moment count as expired here, matching the
                // strict expiration > (?) used by the reads, so no row is both readable and
                // deletable for the same date.
                return "DELETE FROM response WHERE expiration <= (?)";
            }
        };
    }

    /**
     * Bridges the interface's default upsert into the lambda run by withTransaction in upsert
     * below; it adds no database work of its own.
     */
    public Object upsertLambda(ResponseEntity responseEntity, Continuation continuation) {
        return ResponseDao.super.upsert(responseEntity, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.quanerex.android.mp3.common.cache.room.ResponseDao
    public Object delete(final String endpoint, final String parameters, Continuation<? super Unit> continuation) {
        // The true flag marks this as a transactional write, so CoroutinesRoom runs the callable
        // off the caller's thread and returns its result through the continuation.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = ResponseDao_Impl.this.__preparedStmtOfDelete.acquire();
                acquire.bindString(1, endpoint);
                acquire.bindString(2, parameters);
                // The outer finally releases the shared statement even when the update throws, and
                // the inner finally ends the transaction; without setTransactionSuccessful being
                // reached, ending it rolls the delete back.
                try {
                    ResponseDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        ResponseDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ResponseDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    ResponseDao_Impl.this.__preparedStmtOfDelete.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.quanerex.android.mp3.common.cache.room.ResponseDao
    public Object deleteExpired(final Date date, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = ResponseDao_Impl.this.__preparedStmtOfDeleteExpired.acquire();
                // If the converter gives null, the bound NULL makes expiration <= NULL unknown for
                // every row in SQL, so nothing is deleted.
                Long dateToTimestamp = ResponseDao_Impl.this.__dateConverter.fromDate(date);
                if (dateToTimestamp == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindLong(1, dateToTimestamp.longValue());
                }
                try {
                    ResponseDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        ResponseDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ResponseDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    ResponseDao_Impl.this.__preparedStmtOfDeleteExpired.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.quanerex.android.mp3.common.cache.room.ResponseDao
    public Object get(String endpoint, String parameters, Date date, String userId, Continuation<? super List<ResponseEntity>> continuation) {
        // Rows with an empty userId match for any caller, so the result can hold the caller's own
        // entry and a shared one for the same endpoint and parameters. A null date bound at index
        // 3 matches no rows, because a comparison with NULL is never true.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM response WHERE endpoint = (?) AND parameters = (?) AND expiration > (?) AND (userId = (?) OR userId = '')", 4);
        query.bindString(1, endpoint);
        query.bindString(2, parameters);
        Long dateToTimestamp = this.__dateConverter.fromDate(date);
        if (dateToTimestamp == null) {
            query.bindNull(3);
        } else {
            query.bindLong(3, dateToTimestamp.longValue());
        }
        query.bindString(4, userId);
        // Reads pass false for the transaction flag and supply a cancellation signal, so a
        // cancelled coroutine can stop the query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ResponseEntity>>() {
            public List<ResponseEntity> call() throws Exception {
                // The pooled query is released in the finally below, after the cursor closes, so
                // it can't go back to the pool while rows are still being read.
                Cursor cursor = DBUtil.query(ResponseDao_Impl.this.__db, query, false);
                try {
                    // Columns are looked up by name, so the mapping doesn't depend on the column
                    // order that SELECT * returns.
                    int endpointIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endpoint");
                    int parametersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parameters");
                    int valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    int expirationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "expiration");
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(endpointIndex);
                        String string2 = cursor.getString(parametersIndex);
                        String string3 = cursor.getString(valueIndex);
                        Long l = null;
                        // A stored NULL expiration is passed to toDate as a null Long rather than
                        // read as 0 by getLong.
                        if (!cursor.isNull(expirationIndex)) {
                            l = Long.valueOf(cursor.getLong(expirationIndex));
                        }
                        Date date = ResponseDao_Impl.this.__dateConverter.toDate(l);
                        // If the converter returns null for any row, the whole read fails with
                        // this exception instead of returning a partial list.
                        if (date == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        arrayList2.add(new ResponseEntity(string, string2, string3, date, cursor.getString(userIdIndex)));
                    }
                    return arrayList2;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // com.quanerex.android.mp3.common.cache.room.ResponseDao
    public Object getAllValid(Date date, Continuation<? super List<ResponseEntity>> continuation) {
        // Returns every unexpired row for all endpoints and users. For example, with entries
        // expiring at 100 and 200 and a date converting to 150, only the entry expiring at 200
        // comes back.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM response WHERE expiration > (?)", 1);
        Long dateToTimestamp = this.__dateConverter.fromDate(date);
        if (dateToTimestamp == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, dateToTimestamp.longValue());
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ResponseEntity>>() {
            public List<ResponseEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(ResponseDao_Impl.this.__db, query, false);
                try {
                    int endpointIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endpoint");
                    int parametersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parameters");
                    int valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    int expirationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "expiration");
                    int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(endpointIndex);
                        String string2 = cursor.getString(parametersIndex);
                        String string3 = cursor.getString(valueIndex);
                        Long l = null;
                        if (!cursor.isNull(expirationIndex)) {
                            l = Long.valueOf(cursor.getLong(expirationIndex));
                        }
                        Date date = ResponseDao_Impl.this.__dateConverter.toDate(l);
                        // Same rule as in get: a row whose expiration converts to null aborts the
                        // whole list.
                        if (date != null) {
                            arrayList.add(new ResponseEntity(string, string2, string3, date, cursor.getString(userIdIndex)));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // com.quanerex.android.mp3.common.cache.room.ResponseDao
    public Object insertOrReplace(final ResponseEntity responseEntity, Continuation<? super Unit> continuation) {
        // Only the insertion adapter works here; it binds the five columns in the same order as
        // the column list in its INSERT query.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // The transaction is opened before insert, so a failure inside the adapter ends
                // with endTransaction and no setTransactionSuccessful, rolling the write back.
                ResponseDao_Impl.this.__db.beginTransaction();
                try {
                    ResponseDao_Impl.this.__insertionAdapterOfResponseEntity.insert(responseEntity);
                    ResponseDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ResponseDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.quanerex.android.mp3.common.cache.room.ResponseDao
    public Object upsert(ResponseEntity responseEntity, Continuation<? super Unit> continuation) {
        // withTransaction runs the lambda inside one Room transaction and passes it that
        // transaction's continuation, so the interface's default upsert shares that transaction
        // with anything it calls.
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> upsertLambda(responseEntity, (Continuation) transactionContinuation), continuation);
    }
}
