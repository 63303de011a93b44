/*
 * Supplies promotions and a stored installments setting by reaching through PromotionsUseCase into
 * its repositories. The promotions request uses a fixed marketplace value.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.model

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.PromotionsUseCase

class PromotionsDataSource2(private val promotionsUseCase: PromotionsUseCase) : PromotionsDataSource {
    private val marketplace = "NONE"

    override suspend fun getPromotions() =
        promotionsUseCase.getPromotionsUseCase.promotionsRepository.getPromotions(marketplace)

    override fun getPSJ(): Int {
        // Both casts throw ClassCastException if the use case holds other repository or data
        // source implementations.
        val preferencesDataSource =
            (promotionsUseCase.getPsjUseCase.paymentRepository as PaymentRepositoryImpl)
                .dataSource as PreferencesDataSourceImpl
        // Only a positive stored value counts, anything else means 0
        return preferencesDataSource.getInt("installments_by_seller", 0).takeIf { it > 0 } ?: 0
    }
}
