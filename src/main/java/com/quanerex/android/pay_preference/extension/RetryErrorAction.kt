/*
 * Invokes the optional retry listener, doing nothing when none was given.
 */
package com.quanerex.android.pay_preference.extension

class RetryErrorAction(
    private val retryListener: (() -> Unit)?,
) : (() -> Unit) {

    override fun invoke() {
        retryListener?.invoke()
    }
}
