/*
 * Exposes its QrRepository as a public property and declares no methods.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.promotions

import com.mercadopago.payment.flow.fcu.domain.repositories.QrRepository

class GetPromotionsUseCase(
    val promotionsRepository: QrRepository,
)
