/*
 * Error callback that takes a Throwable and does nothing with it, so failures are dropped.
 */
package com.quanerex.android.cardscomponents.utils

internal object LoadJsonLottieErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // no-op
    }
}
