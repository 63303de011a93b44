/*
 * Describes what the congrats screen does after payment: exit, open a link externally or in a web
 * view, or run a mobile action from a router string. Every case carries the result to return. The
 * classes form a sealed hierarchy, so the activity's when covers them exhaustively.
 */
package com.mercadopago.android.px.internal.features.payment_congrats

import com.mercadopago.android.px.model.Payment

internal sealed class CongratsPostPaymentUrlsResponse : PaymentCongratsResult() {
    data class OnExitWith(val resultData: ResultData) : CongratsPostPaymentUrlsResponse()
    data class OnGoToLink(val link: String, val resultData: ResultData) : CongratsPostPaymentUrlsResponse()
    data class OnOpenInWebView(val link: String, val resultData: ResultData) : CongratsPostPaymentUrlsResponse()
    data class OnGoToMobileAction(
        val router: String,
        val resultData: ResultData
    ) : CongratsPostPaymentUrlsResponse()

    /**
     * Either field may be null. finishWithResult falls back from resultCode to a code derived from
     * payment.
     */
    data class ResultData(
        val resultCode: Int?,
        val payment: Payment?
    )
}
