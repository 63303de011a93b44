package com.quanerex.android.nfcpayments.core.multitoken.domain.usecase

import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.CardLocalDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.CardStatusDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2 as Card

/**
 * Removes the locally stored token of the card's user; returns null when the card has no user.
 */
internal suspend fun DeleteTokenUseCase.removeStoredToken(card: Card): Unit? {
    // A null userId skips removal and returns null. The casts need the concrete implementations,
    // otherwise ClassCastException is thrown.
    return card.userId?.let {
        ((cardStatusDataSource as CardStatusDataSourceImpl).localDataSource as CardLocalDataSourceImpl)
            .cardInfoStorage.removeToken(it)
    }
}
