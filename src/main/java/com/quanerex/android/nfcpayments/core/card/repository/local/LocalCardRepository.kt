package com.quanerex.android.nfcpayments.core.card.repository.local

import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.model.TokenId

/**
 * Interfaz del repositorio del caché de tarjetas para mantener las tarjetas en caché en memoria.
 * Implemented by CardLocalRequestRepositoryImpl.
 */
interface LocalCardRepository {
    suspend fun getDefaultTokenId(): TokenId?

    suspend fun getDigitalCardIdFromMpCardId(cardId: String): DigitalCardId?

    suspend fun getTokenByDigitalCardId(): TokenId?

    suspend fun userHasTokenizedCard(): Boolean

    suspend fun deleteCardPreferences(cardId: String)
}
