/*
 * Deletes the contactentity rows whose id is in a given list. It builds an IN (...) statement from
 * the list size, binds each id in order, and executes it in a transaction, returning
 * Unit.INSTANCE.
 */
package com.mercadopago.android.mpcontacts.core.local.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.gms.internal.mlkit_vision_common.w;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteByIdsCallable implements Callable {
    public final RoomContactDao_Impl database;
    public final List ids;

    public DeleteByIdsCallable(RoomContactDao_Impl database, List ids) {
        this.database = database;
        this.ids = ids;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        StringBuilder builder = new StringBuilder("DELETE FROM contactentity WHERE id IN (");
        List list = this.ids;
        // w.a receives the id count and the builder, and the closing parenthesis is appended only
        // after it returns.
        w.a(list.size(), builder);
        String sql = builder.append(")").toString();
        RoomContactDao_Impl roomContactDao_Impl = this.database;
        SupportSQLiteStatement compileStatement = roomContactDao_Impl.database.compileStatement(sql);
        // Placeholders are 1-based and follow list order. For example, ids [4, null, 9] bind 4
        // with C0 at 1, P0 at 2, and 9 with C0 at 3.
        int index = 1;
        for (Integer num : (List<Integer>) list) {
            if (num == null) {
                compileStatement.P0(index);
            } else {
                compileStatement.C0(index, num.intValue());
            }
            index++;
        }
        RoomDatabase roomDatabase = roomContactDao_Impl.database;
        // Compiling and binding happen before the transaction starts. setTransactionSuccessful
        // runs only if M returns, while endTransaction runs either way.
        roomDatabase.beginTransaction();
        try {
            compileStatement.M();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
