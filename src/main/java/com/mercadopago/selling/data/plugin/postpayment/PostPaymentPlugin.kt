/*
 * Takes post-payment events: a payment error, a status-details reset and setCdcvmValidated; none
 * returns a value.
 */
package com.mercadopago.selling.data.plugin.postpayment

import com.mercadopago.selling.data.util.exception.PaymentError

/**
 * Implemented by PostPaymentPluginImpl.
 */
interface PostPaymentPlugin {
    fun onPaymentError(paymentError: PaymentError): Unit

    fun resetStatusDetails(): Unit

    fun setCdcvmValidated(): Unit
}
