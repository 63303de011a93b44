/*
 * Holds the payment errors plugin, exposed under a repository-style property, for use-case code.
 */
package com.mercadopago.selling.payment.errors.domain.usecase

import com.mercadopago.selling.data.plugin.paymenterrors.PaymentErrorsPlugin

class PaymentErrorInputDataUseCase(
    val getPaymentErrorInputDataRepository: PaymentErrorsPlugin
)
