/*
 * Adapts the selector's callback into a one-argument function, where mode chooses which callback
 * method is called.
 */
package com.quanerex.android.px.pmselector.core

import com.quanerex.android.px.pmselector.core.result.PaymentMethodResult

class ResultCallbackFunction(
    private val selector: PaymentMethodSelector,
    private val mode: Int
) : Function1<Any, Unit> {

    /**
     * Mode 0 casts p1 to PaymentMethodResult and mode 1 casts it to Throwable, so a wrong type
     * throws ClassCastException. Other modes ignore p1.
     */
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                selector.callback.onPaymentMethodResult(p1 as PaymentMethodResult)
            }
            1 -> {
                selector.callback.onError(p1 as Throwable)
            }
            else -> {
                selector.callback.onEmpty()
            }
        }
    }
}
