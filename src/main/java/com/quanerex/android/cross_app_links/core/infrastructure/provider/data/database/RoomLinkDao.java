/*
 * Writes and counts rows of the applinks table through Room, turning LinkRecord objects into bound
 * SQL parameters. The constructor builds the insert and update adapters and a shared delete-all
 * statement once over the given database, and later calls reuse them. Both adapters bind the six
 * columns in the same order, writing SQL NULL for each null field. Each read or write first
 * asserts it is not inside a suspending transaction, then runs its statement and releases what it
 * acquired.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.provider.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;
import com.quanerex.android.cross_app_links.core.infrastructure.provider.data.model.LinkRecord;

/**
 * Room-backed access to the {@code applinks} table.
 */
public final class RoomLinkDao implements LinkDao {
    /**
     * All statements and queries here run against this database, the same instance the adapters
     * were built over.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public RoomLinkDao(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                LinkRecord record = (LinkRecord) entity;
                // Positions 1 to 6 follow the column list in createQuery; the id is bound directly
                // with no null check.
                statement.bindLong(1, record.getColumnId());
                if (record.getDeeplink() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, record.getDeeplink());
                }
                if (record.getExecutedTimestamp() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, record.getExecutedTimestamp());
                }
                if (record.getFrom() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, record.getFrom());
                }
                if (record.getStoreReplacementLink() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, record.getStoreReplacementLink());
                }
                if (record.getLinkTimeToLive() == null) {
                    statement.bindNull(6);
                } else {
                    // The time-to-live is unboxed to int and then widened to long, because SQLite
                    // binds integers as long.
                    statement.bindLong(6, record.getLinkTimeToLive().intValue());
                }
            }

            @Override
            public final String createQuery() {
                // OR IGNORE means that inserting a row whose column_id already exists leaves the
                // stored row unchanged instead of failing.
                return "INSERT OR IGNORE INTO `applinks` (`column_id`,`deeplink`,`executedTimestamp`,`from`,`storeReplacementLink`,`linkTimeToLive`) VALUES (?,?,?,?,?,?)";
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                LinkRecord record = (LinkRecord) entity;
                statement.bindLong(1, record.getColumnId());
                if (record.getDeeplink() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, record.getDeeplink());
                }
                if (record.getExecutedTimestamp() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, record.getExecutedTimestamp());
                }
                if (record.getFrom() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, record.getFrom());
                }
                if (record.getStoreReplacementLink() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, record.getStoreReplacementLink());
                }
                if (record.getLinkTimeToLive() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, record.getLinkTimeToLive().intValue());
                }
                // Position 7 fills the WHERE clause's column_id, so the row with this record's id
                // is replaced; positions 1 to 6 use the same order as the insert.
                statement.bindLong(7, record.getColumnId());
            }

            @Override
            public final String createQuery() {
                // OR ABORT makes a constraint failure undo this statement and raise an error.
                return "UPDATE OR ABORT `applinks` SET `column_id` = ?,`deeplink` = ?,`executedTimestamp` = ?,`from` = ?,`storeReplacementLink` = ?,`linkTimeToLive` = ? WHERE `column_id` = ?";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public final String createQuery() {
                // Removes every row; the shared statement is compiled once and reused each time it
                // runs.
                return "DELETE FROM applinks";
            }
        };
    }

    /**
     * Returns the number of links currently persisted.
     */
    public final int getLinkCount() {
        // Fallback result when the query returns no row.
        int i = 0;
        // COUNT(deeplink) skips rows whose deeplink is NULL, and the query takes no bound
        // arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(deeplink) FROM applinks", 0);
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            // Example: three rows, one of them with a NULL deeplink, give 2.
            return cursor.moveToFirst() ? cursor.getInt(0) : i;
        } finally {
            // The cursor is closed and the query released even if reading throws; release hands
            // the query back to Room for reuse.
            cursor.close();
            query.release();
        }
    }

    /**
     * Stores a link, ignoring it if one with the same id already exists.
     */
    public final void insertLink(LinkRecord record) {
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        // The insert runs inside a transaction; if setTransactionSuccessful is not reached before
        // endTransaction, the write is rolled back.
        db.beginTransaction();
        try {
            insertAdapter.insert(record);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
