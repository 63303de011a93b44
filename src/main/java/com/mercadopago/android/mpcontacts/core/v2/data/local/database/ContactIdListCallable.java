/*
 * Runs a query supplied by the caller and collects the first column of each row as a string,
 * keeping NULL values as null entries. The cursor is closed and the query released on the success
 * path and on the failure path, where the exception is then rethrown unchanged.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ContactIdListCallable implements Callable<List<String>> {
    public final ContactDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ContactIdListCallable(ContactDaoImpl contactDaoImpl, RoomSQLiteQuery statement) {
        this.dao = contactDaoImpl;
        this.statement = statement;
    }

    @Override
    public final List<String> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only column 0 is read, so the wanted value must be the query's first selected
                // column.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            cursor.close();
            statement.release();
            return arrayList;
        } catch (Throwable throwable) {
            cursor.close();
            statement.release();
            throw throwable;
        }
    }
}
