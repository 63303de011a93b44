package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.errors

/**
 * Keeps the parent's show callback but reports the default prepayment error instead of the
 * fallback.
 */
class ErrorFinishHandler(show: () -> Unit) : ErrorDialogHandler(show) {
    override fun getAction(): PrepaymentError = PrepaymentErrorDefault.INSTANCE
}
