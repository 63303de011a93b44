/*
 * Exposes a PaymentRepository as paymentServicesRepository, together with a companion object that
 * declares no members.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.payment

import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository

class PostPaymentDelayUseCase(val paymentServicesRepository: PaymentRepository) {
    companion object {

    }
}
