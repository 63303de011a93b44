/*
 * Three categories of payment error, each naming a section of the error data.
 */
package com.mercadopago.selling.payment.errors.data.repository

internal enum class PaymentErrorType {
    ONLINE_ERRORS,
    REVERSE_ERRORS,
    OFFLINE_ERRORS
}
