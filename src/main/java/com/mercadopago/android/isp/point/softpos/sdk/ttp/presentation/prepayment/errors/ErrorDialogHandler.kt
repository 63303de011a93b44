package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.errors

/**
 * Pairs a show callback with the fallback prepayment error; subclasses override the action.
 */
open class ErrorDialogHandler(val show: () -> Unit) {
    open fun getAction(): PrepaymentError = PrepaymentErrorFallback.INSTANCE
}
