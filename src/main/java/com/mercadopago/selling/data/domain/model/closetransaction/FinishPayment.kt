/*
 * Wraps payment-related data as a close-transaction event that signals a finished payment.
 */
package com.mercadopago.selling.data.domain.model.closetransaction

import com.mercadopago.selling.data.domain.model.writechiptransaction.PaymentRelatedDataModel

data class FinishPayment(
    val paymentData: PaymentRelatedDataModel
) : CloseTransactionEvent
