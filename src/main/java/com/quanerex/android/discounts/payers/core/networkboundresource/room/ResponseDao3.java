/*
 * Prepares the Room statements for the cached response table: an insert-or-replace adapter for
 * endpoint, parameters, value and expiration, plus shared deletes by endpoint, by endpoint and
 * parameters, and for expired rows. Expiration is written as epoch milliseconds, so the expiry
 * delete needs a cutoff bound in the same unit.
 */
package com.quanerex.android.discounts.payers.core.networkboundresource.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;

public final class ResponseDao3 implements ResponseDao2 {
    public final DateConverter dateConverter = new DateConverter();
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertStatement;
    public final SharedSQLiteStatement deleteByEndpoint;
    public final SharedSQLiteStatement deleteByEndpointAndParameters;
    public final SharedSQLiteStatement deleteExpired;

    public ResponseDao3(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertStatement = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object o) {
                // Placeholders follow the column order: 1 is endpoint, 2 parameters, 3 value and 4
                // expiration; any null field is bound as SQL NULL.
                ResponseEntity entity = (ResponseEntity) o;
                String endpoint = entity.endpoint;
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
                String value = entity.value;
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }
                // Expiration is stored as epoch milliseconds
                Date expiration = entity.expiration;
                Long timestamp;
                // For example, a Date one second after the epoch is stored as 1000, and a missing
                // Date stores NULL.
                if (expiration != null) {
                    timestamp = expiration.getTime();
                } else {
                    timestamp = null;
                }
                if (timestamp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, timestamp);
                }
            }

            @Override
            public final String createQuery() {
                // A row that clashes on a unique or primary key replaces the stored one, so saving
                // the same entry again overwrites its value and expiration.
                return "INSERT OR REPLACE INTO `response` (`endpoint`,`parameters`,`value`,`expiration`) VALUES (?,?,?,?)";
            }
        };
        this.deleteByEndpoint = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public final String createQuery() {
                // Removes every cached response for the endpoint, whatever its parameters.
                return "DELETE FROM response WHERE endpoint = (?)";
            }
        };
        this.deleteByEndpointAndParameters = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public final String createQuery() {
                // Removes only the entry for one parameter set and keeps other responses cached
                // for the same endpoint.
                return "DELETE FROM response WHERE endpoint = (?) AND parameters = (?)";
            }
        };
        this.deleteExpired = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public final String createQuery() {
                // Uses <=, so with a cutoff of 1000 the rows expiring at 999 and 1000 are deleted
                // and the row at 1001 is kept; rows with a NULL expiration never match and are
                // kept.
                return "DELETE FROM response WHERE expiration <= (?)";
            }
        };
    }
}
