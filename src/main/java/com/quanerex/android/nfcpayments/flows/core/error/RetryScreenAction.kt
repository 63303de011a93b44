/*
 * Wraps a retry callback as a plain function, and invoking it runs retryFun.
 */
package com.quanerex.android.nfcpayments.flows.core.error

class RetryScreenAction(private val retryFun: () -> Unit) : () -> Unit {

    override fun invoke() {
        retryFun()
    }
}
