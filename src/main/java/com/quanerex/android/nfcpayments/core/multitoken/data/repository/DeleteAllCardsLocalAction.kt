/*
 * Deletes the local cards bound to one nullable user id by going past the data source into its
 * Room DAO and running the DAO's shared delete statement by hand. The statement is acquired and
 * bound, executed in a blocking transaction, then released.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.dao.CardRoomDao
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.CardLocalDataSource
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.CardLocalDataSourceImpl

/**
 * Deletes all local cards associated with a particular user id.
 */
internal class DeleteAllCardsLocalAction(
    private val localDataSource: CardLocalDataSource,
    private val userId: String?
) {
    /**
     * Deletes every card in the local data source matching the provided [userId].
     */
    suspend operator fun invoke() = (localDataSource as CardLocalDataSourceImpl).run {
        val dao = cardDao as CardRoomDao
        val db = dao.db
        // Room throws here if the call runs inside a suspending transaction, where the blocking
        // transaction below must not be opened.
        db.assertNotSuspendingTransaction()
        val deleteStatement = dao.deleteByUserIdStatement
        val statement = deleteStatement.acquire()
        // A null id is bound as SQL NULL at the single placeholder, index 1.
        if (userId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, userId)
        }
        db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            // Without setTransactionSuccessful, as when the delete throws, ending the transaction
            // rolls it back.
            db.endTransaction()
            // Releasing in finally returns the statement to the DAO's pool on both success and
            // failure.
            deleteStatement.release(statement)
        }
    }
}
