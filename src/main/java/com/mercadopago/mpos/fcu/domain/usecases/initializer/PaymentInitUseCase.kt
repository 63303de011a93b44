/*
 * Keeps one LimitRepo as a private property and declares no methods.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo

class PaymentInitUseCase(
    private val paymentRepository: LimitRepo
) {
}
