/*
 * Commands the pay preference screen carries out: launch a checkout, retry, dismiss, or show an
 * error whose credentials are later reused for pre-processing checks and error reports.
 */
package com.quanerex.android.pay_preference

import com.quanerex.android.pay_preference.error.Error
import com.quanerex.android.pay_preference.model.CheckoutCredentials
import com.quanerex.android.pay_preference.model.Event
import com.mercadopago.android.px.core.Checkout

sealed class PayPreferenceAction {
    data class StartCheckout(val checkoutEvent: Event<Checkout>) : PayPreferenceAction()
    object Retry : PayPreferenceAction()
    object Dismiss : PayPreferenceAction()
    data class ShowError(
        val error: Error,
        val exception: Throwable? = null,
        val checkoutCredentials: CheckoutCredentials
    ) : PayPreferenceAction()
}
