/*
 * Error callback for Lottie JSON loading that discards every throwable passed to it.
 */
package com.quanerex.android.cash_rails.commons.presentation.extension

private object LoadJsonLottieErrorListener : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
