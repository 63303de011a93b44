/*
 * Turns a retry callback into a no-argument function that forwards each call to it.
 */
package com.quanerex.android.accountrelationships.commons.ui.errorHandler

private class RetryAction(private val retryListener: () -> Unit) : () -> Unit {
    override fun invoke() = retryListener.invoke()
}
