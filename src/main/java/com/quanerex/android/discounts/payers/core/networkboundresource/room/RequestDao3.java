/*
 * Prepares the Room statements for the request table: an insert adapter that writes endpoint and
 * parameters, replacing any row it conflicts with, and a shared statement that deletes rows by
 * endpoint. Both are built once per DAO against the given database.
 */
package com.quanerex.android.discounts.payers.core.networkboundresource.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RequestDao3 implements RequestDao2 {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertStatement;
    public final SharedSQLiteStatement deleteStatement;

    public RequestDao3(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertStatement = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object o) {
                RequestEntity entity = (RequestEntity) o;
                String endpoint = entity.endpoint;
                // A null field is written as SQL NULL instead of a string.
                if (endpoint == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, endpoint);
                }
                String parameters = entity.parameters;
                if (parameters == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, parameters);
                }
            }

            @Override
            public final String createQuery() {
                // With INSERT OR REPLACE, a row that clashes on a unique or primary key replaces
                // the old row instead of making the insert fail.
                return "INSERT OR REPLACE INTO `request` (`endpoint`,`parameters`) VALUES (?,?)";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public final String createQuery() {
                // The caller binds the endpoint to this single placeholder, and every row with
                // that endpoint is removed whatever its parameters; binding NULL matches no row,
                // because = never matches NULL in SQL.
                return "DELETE FROM request WHERE endpoint = (?)";
            }
        };
    }
}
