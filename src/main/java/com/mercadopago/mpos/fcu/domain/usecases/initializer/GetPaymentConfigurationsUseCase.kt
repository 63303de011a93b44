/*
 * Stores a PointRepository and a StatusRepo as private properties; the class declares no methods,
 * so construction is all it does.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.domain.repositories.PointRepository

class GetPaymentConfigurationsUseCase(
    private val pointRepository: PointRepository,
    private val sellerRepository: StatusRepo
) {
}
