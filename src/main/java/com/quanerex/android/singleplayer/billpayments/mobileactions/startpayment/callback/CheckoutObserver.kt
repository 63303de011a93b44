/*
 * Passes the outcome of a checkout launch back to a StartPaymentActionCallbackImpl. The caller
 * value decides how an observed value is read: either as a MercadoPagoCheckout or as an
 * ErrorResponse that becomes a failed Result. Both branches complete the callback's shared
 * deferred and then detach the callback's observers.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.callback

import androidx.lifecycle.Observer
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.mercadopago.android.px.core.MercadoPagoCheckout

internal class CheckoutObserver(
    private val startPaymentActionCallback: StartPaymentActionCallbackImpl,
    private val caller: Int
) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        // Caller 0 takes the checkout branch, and every other value, such as 1, takes the error
        // branch.
        when (caller) {
            0 -> {
                val checkout = result as MercadoPagoCheckout
                startPaymentActionCallback.apply {
                    deferred.complete(Result.success(Unit))
                    // The checkout call is skipped when the callback's context was null at
                    // construction.
                    context?.let { checkout.b(123, it) }
                    removeObservers()
                }
            }
            else -> {
                val error = result as ErrorResponse
                startPaymentActionCallback.apply {
                    deferred.complete(
                        Result.failure(
                            StartPaymentActionCallbackImpl.unknownError(
                                "Failed to launch checkout. Cause: ${error.errorMessage}"
                            )
                        )
                    )
                    removeObservers()
                }
            }
        }
    }
}
