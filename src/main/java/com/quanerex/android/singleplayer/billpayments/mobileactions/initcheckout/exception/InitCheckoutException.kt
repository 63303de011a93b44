/*
 * Declares an exception whose message and cause both default to null, so it can be thrown with no
 * arguments.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout.exception

/**
 * General exception for failures during initCheckout.
 */
public data class InitCheckoutException(override val message: String? = null, override val cause: Throwable? = null): Exception() {
    companion object {
        private const val serialVersionUID = -1813444538689650382L
    }
}
