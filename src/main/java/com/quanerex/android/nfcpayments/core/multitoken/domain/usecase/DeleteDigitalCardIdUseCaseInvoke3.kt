package com.quanerex.android.nfcpayments.core.multitoken.domain.usecase

import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.CardLocalDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.CardStatusDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2 as Card

/**
 * Removes the locally stored digital card id of the card's user; returns null when the card has no user.
 */
internal suspend fun DeleteDigitalCardIdUseCase.removeStoredDigitalCardId(card: Card): Unit? {
    // A null userId removes nothing and returns null instead of Unit. The casts need the concrete
    // implementations; any other data source type throws ClassCastException.
    return card.userId?.let {
        ((cardStatusDataSource as CardStatusDataSourceImpl).localDataSource as CardLocalDataSourceImpl)
            .cardInfoStorage.removeDigitalCardId(it)
    }
}
