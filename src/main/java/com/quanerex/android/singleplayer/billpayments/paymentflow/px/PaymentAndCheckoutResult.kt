/*
 * Bundles a payment response with a checkout value into one Serializable object, so both can pass
 * together wherever Java serialization is used.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.px

import com.quanerex.android.singleplayer.billpayments.paymentflow.payment.PaymentResponse
import com.mercadopago.android.px.core.SplitPaymentProcessor
import java.io.Serializable

data class PaymentAndCheckoutResult(
    val paymentResponse: PaymentResponse,
    val checkoutData: SplitPaymentProcessor.a
) : Serializable {
    companion object {
        private const val serialVersionUID = 6883258972155481
    }
}
