/*
 * Borrows the DAO's deleteAllSyncStatement, runs it inside a transaction and hands it back; nested
 * finally blocks keep the borrow and the transaction paired.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs the DAO's shared update/delete statement inside a transaction and returns the affected row count.
 */
public class ClearTask implements Callable<Integer> {

    public final ContactDaoImpl dao;

    public ClearTask(ContactDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Integer call() {
        // Acquired before the outer try, so release only ever runs for a statement that was
        // actually obtained.
        final SupportSQLiteStatement statement = dao.deleteAllSyncStatement.acquire();
        try {
            dao.database.beginTransaction();
            try {
                Integer result = statement.executeUpdateDelete();
                // Skipped when executeUpdateDelete throws, so endTransaction discards the change.
                dao.database.setTransactionSuccessful();
                return result;
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            // The outer finally returns the statement even if beginning the transaction fails.
            dao.deleteAllSyncStatement.release(statement);
        }
    }
}
