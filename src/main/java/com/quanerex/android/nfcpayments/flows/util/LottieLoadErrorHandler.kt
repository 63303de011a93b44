/*
 * Handles Throwables by doing nothing with them.
 */
package com.quanerex.android.nfcpayments.flows.util

object LottieLoadErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        //Not handled currently
    }
}
