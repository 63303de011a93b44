/*
 * Fetches accepted cards from the QrRepository, sending the caller's public key together with the
 * id that getAcceptedCardsId returns.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.promotions

import com.mercadopago.payment.flow.fcu.domain.repositories.QrRepository

open class GetAcceptedCardsUseCase(
    private val promotionsRepository: QrRepository,
) {
    suspend operator fun invoke(publicKey: String?) =
        promotionsRepository.getAcceptedCards(
            publicKey,
            getAcceptedCardsId(),
        )

    /**
     * Open so a subclass can supply another id; invoke reads it on every call.
     */
    open fun getAcceptedCardsId(): String = "BDFJ2450FCR001F95290"
}
