/*
 * Turns a failure in the post-payment redirect into a generic, non-screen friction event at the
 * redirect path.
 */
package com.mercadopago.android.px.tracking.internal.events

internal object PostPaymentErrorTrackers {

    /**
     * The throwable's message is placed in the text, and a null message appears there as the word
     * null.
     */
    fun fromThrowable(throwable: Throwable): FrictionEventTracker {
        return FrictionEventTracker.createWithMessage(
            "/px_checkout/post_payment/redirect",
            FrictionEventTracker.Id.GENERIC,
            FrictionEventTracker.Style.NON_SCREEN,
            "Error in post payment redirect: ${throwable.message}"
        )
    }
}
