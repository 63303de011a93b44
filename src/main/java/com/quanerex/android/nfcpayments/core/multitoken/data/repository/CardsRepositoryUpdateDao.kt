package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.dao.CardDaoImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.CardsLocalDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard

/**
 * Updates a entity [LocalCard] in local storage.
 *
 * @param localCard Entity to update in local storage.
 */
internal suspend fun CardsRepositoryImpl.updateCardInDao(localCard: LocalCard) {
    // Both casts throw unless these concrete implementations are in use.
    val cardDao = (localDataSource as CardsLocalDataSourceImpl).cardDao as CardDaoImpl
    val database = cardDao.database
    // The update runs inside a database transaction
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
        cardDao.updateAdapter.handle(localCard)
        // Without this mark, endTransaction rolls the update back, as happens when handle throws.
        database.setTransactionSuccessful()
    } finally {
        // This runs on every path, so the transaction is always closed.
        database.endTransaction()
    }
}
