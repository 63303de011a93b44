package com.quanerex.android.nfcpayments.core.card.repository.allCards

import com.quanerex.android.nfcpayments.core.model.DigitalCardId

/**
 * Interfaz de repositorio de tarjetas.
 * Implemented by AllCardsRepositoryImpl: the digital card ids of the cards the HCE SDK holds on the device.
 */
interface AllCardsRepository {
    suspend fun getAllCards(): List<DigitalCardId?>
}
