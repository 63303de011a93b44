/*
 * Runs a query supplied by the caller and returns column 0 of the first row as a string. It
 * returns null both when there is no row and when that value is NULL, so the two cases look the
 * same to callers.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public class FirstStringCallable implements Callable<String> {
    public final ContactDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public FirstStringCallable(ContactDaoImpl contactDaoImpl, RoomSQLiteQuery statement) {
        this.dao = contactDaoImpl;
        this.statement = statement;
    }

    @Override
    public final String call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            return cursor.moveToFirst() ? cursor.isNull(0) ? null : cursor.getString(0) : null;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
