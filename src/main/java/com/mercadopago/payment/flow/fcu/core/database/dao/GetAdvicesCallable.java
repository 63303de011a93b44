/*
 * Runs a prepared Room query and turns each result row into an AdviceEntity, returning them as a
 * list. Columns are found by name, so the query must select transactionId, isr, icc and paymentId,
 * or getColumnIndexOrThrow throws IllegalArgumentException before any row is read.
 */
package com.mercadopago.payment.flow.fcu.core.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import com.mercadopago.payment.flow.fcu.core.database.entity.AdviceEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class GetAdvicesCallable implements Callable {
    public final AdviceDaoImpl dao;
    public final RoomSQLiteQuery query;

    public GetAdvicesCallable(AdviceDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        ArrayList arrayList;
        // The false argument tells DBUtil not to copy the cursor into memory first, so rows are
        // read straight from the database cursor.
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            int cursorTransactionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
            int cursorIsr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isr");
            int cursorIcc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icc");
            int cursorPaymentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "paymentId");
            // getCount only presizes the list; a query with no rows returns an empty list.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.getString(cursorTransactionId);
                String string2 = cursor.getString(cursorIsr);
                String string3 = cursor.getString(cursorIcc);
                long j = cursor.getLong(cursorPaymentId);
                AdviceEntity adviceEntity = new AdviceEntity(string, string2, string3, j);
                arrayList.add(adviceEntity);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even on failure; release returns the
            // query to Room's pool, so each call needs a freshly acquired query.
            cursor.close();
            query.release();
        }
    }
}
