package com.quanerex.android.nfcpayments.core.card.repository.status

import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2

/**
 * El repositorio de información de estado de las tarjetas.
 * Implemented by CardTokenStatusRepositoryImpl: what the HCE SDK reports about a card's token.
 */
interface CardStatusSource {
    suspend fun getExpiryDate(card: Card2, scheme: NfcCardScheme?): String

    suspend fun getNumberOfPaymentsKeyLeft(card: Card2): Int
}
