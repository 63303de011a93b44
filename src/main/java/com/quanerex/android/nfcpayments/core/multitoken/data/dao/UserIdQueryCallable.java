/*
 * Runs a prepared Room query against the DAO's database and turns the result into a LocalUser.
 * call opens a cursor, reads the id column of the first row only, and closes the cursor in a
 * finally block even if reading throws. finalize releases the query statement.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalUser;

import java.util.concurrent.Callable;

/**
 Reads the id column of the first row into a user. If there is no row returns null.
 **/
public class UserIdQueryCallable implements Callable<LocalUser> {

    public final UserDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public UserIdQueryCallable(UserDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final LocalUser call() {
        Cursor cursor = DBUtil.query(dao.database, statement, false);
        LocalUser user;
        try {
            // The column is looked up before any row is read, so a result without an `id` column
            // throws even when it is empty.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            boolean hasRow = cursor.moveToFirst();
            String id = null;
            user = null;
            if (hasRow) {
                // A first row whose id is NULL still gives a user, with a null id. Only an empty
                // result returns null.
                if (!cursor.isNull(idColumn)) {
                    id = cursor.getString(idColumn);
                }
                user = new LocalUser(id);
            }
        } finally {
            cursor.close();
        }
        return user;
    }

    @Override
    public final void finalize() {
        statement.release();
    }
}
