/*
 * Wraps one call on the DAO's update adapter in a database transaction and returns the Integer
 * that call produces.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local.database;

import com.mercadopago.android.mpcontacts.core.v2.data.local.model.ContactEntityV2;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Applies the DAO's update adapter to a list of contacts inside a transaction.
 */
public class BatchUpdateTask implements Callable<Integer> {

    public final ContactDaoImpl dao;
    public final List<ContactEntityV2> contacts;

    public BatchUpdateTask(ContactDaoImpl dao, List<ContactEntityV2> contacts) {
        this.dao = dao;
        this.contacts = contacts;
    }

    @Override
    public Integer call() {
        dao.database.beginTransaction();
        try {
            Integer result = dao.updateAdapter.b(contacts);
            // Reached only if the adapter call returns normally; if it throws, the transaction is
            // never marked successful and endTransaction rolls it back.
            dao.database.setTransactionSuccessful();
            return result;
        } finally {
            // Runs on both paths, so every beginTransaction is matched by an endTransaction.
            dao.database.endTransaction();
        }
    }
}
