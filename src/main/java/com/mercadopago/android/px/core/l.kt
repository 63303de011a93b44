package com.mercadopago.android.px.core

import com.mercadopago.android.px.model.IPaymentDescriptor
import com.mercadopago.android.px.model.exceptions.MercadoPagoError

/**
 * Listener a [SplitPaymentProcessor] reports the outcome of startPayment to: a payment result
 * (approved, rejected or a business result) or an error that kept the payment from being made.
 */
interface l {
    /** The payment ended with this result. */
    fun g3(payment: IPaymentDescriptor)

    /** The payment could not be made. */
    fun K3(error: MercadoPagoError)
}
