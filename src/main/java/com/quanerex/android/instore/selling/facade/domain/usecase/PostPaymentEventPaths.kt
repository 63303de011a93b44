/*
 * Picks the pair of analytics event paths, one for the request and one for the response, that
 * matches the payment system in use. It reads that system once from the holder given at
 * construction.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.mercadopago.selling.core.domain.model.PaymentSystem
import com.mercadopago.selling.core.domain.model.PaymentSystemHolder
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics

class PostPaymentEventPaths(
    firstPaymentSystemProvider: PaymentSystemHolder
) : PostPaymentAnalytics {

    companion object {

        private const val PAYMENT_PATH = "/instore_selling_flow/payment/api/"
        private const val REQUEST_POSTFIX = "/request"
        private const val RESPONSE_POSTFIX = "/response"
        private const val SELLING_PATH = "/instore_selling_flow/"
    }

    data class PaymentEventPath(
        val requestPath: String,
        val responsePath: String
    )

    /**
     * The initializer runs once, so a later change to the holder's paymentSystem does not alter
     * paths. For example, UNIFIED_PAYMENT_V2 gives
     * /instore_selling_flow/payment/api/unified_payment_v2/request and the matching /response.
     */
    private val paths: PaymentEventPath = when (firstPaymentSystemProvider.paymentSystem) {
        PaymentSystem.UNIFIED_PAYMENT_V1 -> {
            PaymentEventPath(
                PAYMENT_PATH + "unified_payment" + REQUEST_POSTFIX,
                PAYMENT_PATH + "unified_payment" + RESPONSE_POSTFIX
            )
        }

        PaymentSystem.UNIFIED_PAYMENT_V2 -> {
            PaymentEventPath(
                PAYMENT_PATH + "unified_payment_v2" + REQUEST_POSTFIX,
                PAYMENT_PATH + "unified_payment_v2" + RESPONSE_POSTFIX
            )
        }

        /**
         * Voucher paths skip PAYMENT_PATH and the postfixes, giving
         * /instore_selling_flow/voucher/rut_request and rut_response.
         */
        PaymentSystem.VOUCHER_PAYMENT -> {
            PaymentEventPath(
                SELLING_PATH + "voucher/rut_request",
                SELLING_PATH + "voucher/rut_response"
            )
        }
        else -> {
            PaymentEventPath(
                "",
                ""
            )
        }
    }
}
