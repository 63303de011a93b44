package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.CardsLocalDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard

/**
 * Inserts the cards of this list in local storage one by one.
 *
 * @param localCards cards to be inserted in local storage.
 */
internal suspend fun CardsRepositoryImpl.insertLocalCards(localCards: List<LocalCard>) {
    // The cast throws unless localDataSource is CardsLocalDataSourceImpl. An empty list inserts
    // nothing.
    localCards.forEach { localCard ->
        (localDataSource as CardsLocalDataSourceImpl).cardDao.insertCard(localCard)
    }
}
