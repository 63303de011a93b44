package com.quanerex.android.nfcpayments.core.card.repository.crud

import com.quanerex.android.nfcpayments.core.card.model.CardDeleteResult
import com.quanerex.android.nfcpayments.core.configuration.model.ModeValue
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.model.TokenId

/**
 * Interfaz del repositorio para Crear, Obtener, Actualizar, Borrar las tarjetas.
 * Implemented by CardCrudRepositoryImpl: deleting the device's card, its default-card state and the
 * AID modes of a multi-AID card.
 */
interface CardCrudRepository {
    fun applyAvailableMode(tokenId: TokenId, userId: String, availableMode: ModeValue)

    suspend fun setAidMode(tokenId: TokenId, userId: String, mode: String)

    suspend fun deleteCard(digitalCardId: DigitalCardId): CardDeleteResult

    suspend fun deleteCard(): CardDeleteResult

    suspend fun isAnyDefaultCardSet(): Boolean

    suspend fun isDefaultCardSet(): Boolean

    suspend fun setDefaultCard(cardId: String)

    suspend fun unsetDefaultCard()
}
