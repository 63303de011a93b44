/*
 * Specializes the accepted-cards use case by choosing which accepted-cards id to return, based on
 * the current seller flow read from the seller repository.
 */
package com.mercadopago.mpos.fcu.domain.usecases

import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.domain.repositories.QrRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetAcceptedCardsUseCase

class PromotionCodeUseCase(
    promotionsRepository: QrRepository,
    private val sellerRepository: StatusRepo
) : GetAcceptedCardsUseCase(promotionsRepository) {

    override fun getAcceptedCardsId(): String {
        // Only the exact flow value "ttp" selects the first id; every other value gets the second.
        return if ((sellerRepository as SellerFlowRepositoryImpl).getSellerFlow() == "ttp") "CCR00LGUL5GBFRTKJKH0" else "BDFJ2450FCR001F95290"
    }
}
