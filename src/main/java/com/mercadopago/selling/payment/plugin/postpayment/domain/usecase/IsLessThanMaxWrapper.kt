/*
 * Holds one PostPaymentReportUseCase, exposed read-only as isLessThanMax.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

class IsLessThanMaxWrapper(
    val isLessThanMax: PostPaymentReportUseCase
)
