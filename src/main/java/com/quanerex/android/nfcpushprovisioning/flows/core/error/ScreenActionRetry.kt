/*
 * A function object whose every invocation just runs the wrapped retry callback.
 */
package com.quanerex.android.nfcpushprovisioning.flows.core.error

internal class ScreenActionRetry(private val retryFun: () -> Unit) : () -> Unit {
    override fun invoke() {
        retryFun.invoke()
    }
}
