/*
 * Fills the DAO's insertSyncStatement with the two string arguments, executes it as an insert
 * inside a transaction and returns the new row ID, releasing the statement afterwards.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Binds two string arguments to the DAO's insert statement and runs it inside a transaction.
 */
public class InsertTask implements Callable<Long> {

    public final ContactDaoImpl dao;
    public final String ownerId;
    public final String externalId;

    /**
     * Both strings may be null; null values are bound as SQL NULL when call runs.
     */
    public InsertTask(ContactDaoImpl dao, String ownerId, String externalId) {
        this.dao = dao;
        this.ownerId = ownerId;
        this.externalId = externalId;
    }

    @Override
    public Long call() {
        final SupportSQLiteStatement statement = dao.insertSyncStatement.acquire();
        // Parameter indexes are 1-based, so ownerId fills the first placeholder; a null is bound
        // with bindNull rather than passed to bindString.
        if (ownerId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ownerId);
        }
        // externalId fills the second placeholder with the same null handling.
        if (externalId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, externalId);
        }
        try {
            long result;
            // If executeInsert throws, setTransactionSuccessful is skipped and endTransaction
            // rolls the insert back.
            dao.database.beginTransaction();
            try {
                result = statement.executeInsert();
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            // Returned only after endTransaction has run, so the caller gets the row ID once the
            // transaction is closed.
            return result;
        } finally {
            // Releases the statement on every exit from the try.
            dao.insertSyncStatement.release(statement);
        }
    }
}
