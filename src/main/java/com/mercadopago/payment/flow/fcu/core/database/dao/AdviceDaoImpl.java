/*
 * Holds the Room statements for the AdviceEntity table, all built once against the given database:
 * an insertion adapter and a shared delete-by-payment-id statement. The callables in this package
 * read these fields and run them inside their own transactions, so this class performs no queries
 * itself.
 */
package com.mercadopago.payment.flow.fcu.core.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mercadopago.payment.flow.fcu.core.database.entity.AdviceEntity;

public final class AdviceDaoImpl implements AdviceDao {

    public final RoomDatabase database;
    /**
     * bind fills the placeholders in the same order as the column list in createQuery, so changing
     * one without the other puts values in the wrong columns.
     */
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * Shared statement that DeleteAdviceByPaymentIdCallable acquires, binds and releases on each
     * use.
     */
    public final SharedSQLiteStatement deleteByPaymentIdStatement;

    public AdviceDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object value) {
                AdviceEntity entity = (AdviceEntity) value;
                statement.bindString(1, entity.getTransactionId());
                statement.bindString(2, entity.getIsr());
                statement.bindString(3, entity.getIcc());
                statement.bindLong(4, entity.getPaymentId());
            }

            @Override
            public final String createQuery() {
                // OR ABORT makes an insert that breaks a table constraint fail with an exception
                // instead of replacing the existing row.
                return "INSERT OR ABORT INTO `AdviceEntity` (`transactionId`,`isr`,`icc`,`paymentId`) VALUES (?,?,?,?)";
            }
        };
        // Delete-by-transaction statement is created but not kept.
        new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE from AdviceEntity WHERE transactionId = ?";
            }
        };
        deleteByPaymentIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE from AdviceEntity WHERE paymentId = ?";
            }
        };
    }
}
