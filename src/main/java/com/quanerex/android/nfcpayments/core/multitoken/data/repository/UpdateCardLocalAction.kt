/*
 * Writes one changed card back through the Room DAO's update adapter inside a blocking
 * transaction, going past the data source's own methods.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.dao.CardRoomDao
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.CardLocalDataSource
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.CardLocalDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard

/**
 * Persists an updated card into the local data source.
 */
internal class UpdateCardLocalAction(
    private val localDataSource: CardLocalDataSource,
    private val localCard: LocalCard
) {
    /**
     * Runs the in-transaction update statement using the local DAO.
     */
    suspend operator fun invoke() = (localDataSource as CardLocalDataSourceImpl).run {
        val dao = cardDao as CardRoomDao
        val db = dao.db
        // Room throws here if the call runs inside a suspending transaction, which must not be
        // mixed with beginTransaction.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // Room's update adapter finds the row by the entity's primary key.
            dao.updateAdapter.handle(localCard)
            db.setTransactionSuccessful()
        } finally {
            // The update is committed only if setTransactionSuccessful ran; an exception from
            // handle rolls it back.
            db.endTransaction()
        }
    }
}
