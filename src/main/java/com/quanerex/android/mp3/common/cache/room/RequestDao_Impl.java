/*
 * Stores request rows (endpoint, parameters, userId) in a Room `request` table and reads them back
 * through suspend-style methods that take a Continuation. Writes run through
 * CoroutinesRoom.execute inside an explicit transaction. Reads acquire a pooled RoomSQLiteQuery,
 * turn each cursor row into a RequestEntity, and release the cursor and the query in a finally
 * block. The insertion adapter and the delete statement are built once in the constructor and
 * reused on the same RoomDatabase for every call. upsert runs the interface's default
 * implementation inside a database transaction.
 */
package com.quanerex.android.mp3.common.cache.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RequestDao_Impl implements RequestDao {
	private final EntityInsertionAdapter __insertionAdapterOfRequestEntity;
	private final RoomDatabase __db;
	private final SharedSQLiteStatement __preparedStmtOfDelete;

	public RequestDao_Impl(RoomDatabase roomDatabase) {
		this.__db = roomDatabase;
		// Binds the three entity getters to the placeholders in column order; INSERT OR REPLACE
		// replaces a conflicting row instead of failing.
		this.__insertionAdapterOfRequestEntity = new EntityInsertionAdapter(roomDatabase) {
			@Override
			public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
				// The untyped bind casts and forwards to the typed overload below, so an entity of
				// any other type throws ClassCastException.
				bind(supportSQLiteStatement, (RequestEntity) entity);
			}

			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `request` (`endpoint`,`parameters`,`userId`) VALUES (?,?,?)";
			}

			public void bind(SupportSQLiteStatement supportSQLiteStatement, RequestEntity requestEntity) {
				supportSQLiteStatement.bindString(1, requestEntity.getEndpoint());
				supportSQLiteStatement.bindString(2, requestEntity.getParameters());
				supportSQLiteStatement.bindString(3, requestEntity.getUserId());
			}
		};
		// This one compiled DELETE is acquired and released on each call; it removes every row for
		// the endpoint, whatever its userId.
		this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
			@Override
			public String createQuery() {
				return "DELETE FROM request WHERE endpoint = (?)";
			}
		};
	}

	/**
	 * No type converters are listed because every column is bound and read as a String.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}

	/**
	 * Calls the interface's default upsert, passing on the continuation it receives inside the
	 * transaction.
	 */
	private Object upsertBody(RequestEntity requestEntity, Continuation continuation) {
		return RequestDao.super.upsert(requestEntity, continuation);
	}

	@Override
	public Object insertOrReplace(RequestEntity requestEntity, Continuation<? super Unit> continuation) {
		// setTransactionSuccessful runs only after the insert returns, so if the insert throws,
		// endTransaction in the finally block rolls the write back.
		return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				RequestDao_Impl.this.__db.beginTransaction();
				try {
					RequestDao_Impl.this.__insertionAdapterOfRequestEntity.insert(requestEntity);
					RequestDao_Impl.this.__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					RequestDao_Impl.this.__db.endTransaction();
				}
			}
		}, continuation);
	}

	@Override
	public Object upsert(RequestEntity requestEntity, Continuation<? super Unit> continuation) {
		// withTransaction opens a transaction and hands its continuation to upsertBody, so all
		// writes made by the default upsert commit or roll back together.
		return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> upsertBody(requestEntity, (Continuation) transactionContinuation), continuation);
	}

	@Override
	public Object delete(String endpoint, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				// The endpoint is bound before the transaction opens. The inner finally ends the
				// transaction, rolling back unless it was marked successful. The outer finally
				// returns the statement to the shared pool even when the delete throws.
				SupportSQLiteStatement statement = RequestDao_Impl.this.__preparedStmtOfDelete.acquire();
				statement.bindString(1, endpoint);
				try {
					RequestDao_Impl.this.__db.beginTransaction();
					try {
						statement.executeUpdateDelete();
						RequestDao_Impl.this.__db.setTransactionSuccessful();
						return Unit.INSTANCE;
					} finally {
						RequestDao_Impl.this.__db.endTransaction();
					}
				} finally {
					RequestDao_Impl.this.__preparedStmtOfDelete.release(statement);
				}
			}
		}, continuation);
	}

	@Override
	public Object get(String endpoint, String userId, Continuation<? super List<RequestEntity>> continuation) {
		// Matches rows for the endpoint whose userId equals the argument or is an empty string.
		// For example, endpoint "a" with user "u1" returns rows ("a", …, "u1") and ("a", …, "")
		// but not ("a", …, "u2").
		final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM request WHERE endpoint = (?) AND (userId = (?) OR userId = '')", 2);
		statement.bindString(1, endpoint);
		statement.bindString(2, userId);
		// false runs the read without a transaction; the cancellation signal lets the query stop
		// if the coroutine is cancelled.
		return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<RequestEntity>>() {
			@Override
			public List<RequestEntity> call() throws Exception {
				Cursor cursor = DBUtil.query(RequestDao_Impl.this.__db, statement, false);
				try {
					int endpointIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endpoint");
					int parametersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parameters");
					int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
					// The list is presized to the row count; when nothing matches, an empty list
					// is returned rather than null.
					ArrayList<RequestEntity> arrayList = new ArrayList<>(cursor.getCount());
					while (cursor.moveToNext()) {
						arrayList.add(new RequestEntity(cursor.getString(endpointIndex), cursor.getString(parametersIndex), cursor.getString(userIdIndex)));
					}
					return arrayList;
				} finally {
					cursor.close();
					statement.release();
				}
			}
		}, continuation);
	}

	@Override
	public Object getAll(Continuation<? super List<RequestEntity>> continuation) {
		// A query with no arguments reads every row, using the same column lookup and row mapping
		// as get.
		final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM request", 0);
		return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<RequestEntity>>() {
			@Override
			public List<RequestEntity> call() throws Exception {
				Cursor cursor = DBUtil.query(RequestDao_Impl.this.__db, statement, false);
				try {
					int endpointIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endpoint");
					int parametersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parameters");
					int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
					ArrayList<RequestEntity> arrayList = new ArrayList<>(cursor.getCount());
					while (cursor.moveToNext()) {
						arrayList.add(new RequestEntity(cursor.getString(endpointIndex), cursor.getString(parametersIndex), cursor.getString(userIdIndex)));
					}
					return arrayList;
				} finally {
					cursor.close();
					statement.release();
				}
			}
		}, continuation);
	}
}
