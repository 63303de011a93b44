/*
 * Groups the payment errors screen and the payment errors repository, so both can be handed to
 * code as one constructor dependency.
 */
package com.mercadopago.selling.payment.errors.domain.usecase

import com.mercadopago.selling.data.system.paymentErrors.PaymentErrorsScreen
import com.mercadopago.selling.payment.errors.data.repository.PaymentErrorsRepository

class PaymentErrorsRepositories(
    val paymentErrorsSystemRepository: PaymentErrorsScreen,
    val paymentErrorsRepository: PaymentErrorsRepository,
)
