/*
 * Takes the DAO's deleteAllContactsStatement from its pool, executes it once within a transaction
 * and always returns it. The result is the row count from executeUpdateDelete.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs the DAO's shared update/delete statement inside a transaction and returns the affected row count.
 */
public class DeleteAllTask implements Callable<Integer> {

    public final ContactDaoImpl dao;

    public DeleteAllTask(ContactDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Integer call() {
        // Obtained before the outer try, so the matching release only covers a statement that was
        // acquired.
        final SupportSQLiteStatement statement = dao.deleteAllContactsStatement.acquire();
        try {
            dao.database.beginTransaction();
            try {
                Integer result = statement.executeUpdateDelete();
                // Not reached if executeUpdateDelete throws, and then endTransaction rolls the
                // change back.
                dao.database.setTransactionSuccessful();
                return result;
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            // Gives the statement back even when beginTransaction or the update throws.
            dao.deleteAllContactsStatement.release(statement);
        }
    }
}
