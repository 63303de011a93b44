/*
 * Models how the payment flow ends. A result with a mobile action carries the data needed to
 * redirect, and a result without one carries only a result code and an optional intent to finish
 * with.
 */
package com.mercadopago.android.px.internal.features.review_and_confirm

import android.content.Intent
import com.mercadopago.android.px.internal.features.checkout.CheckoutResult.PaymentResult.CheckoutPxResultData

internal sealed class ReviewAndConfirmResult {

    sealed class PaymentResult : ReviewAndConfirmResult() {
        /**
         * The activity uses these fields to redirect and, if that fails, falls back to finishing
         * with resultCode and the result data's intent.
         */
        data class PaymentResultWithMobileAction(
            val resultCode: Int,
            val mobileAction: String,
            val pxResultData: CheckoutPxResultData
        ) : PaymentResult()

        data class PaymentResultWithoutMobileAction(
            val resultCode: Int,
            val data: Intent?
        ) : PaymentResult()
    }
}
