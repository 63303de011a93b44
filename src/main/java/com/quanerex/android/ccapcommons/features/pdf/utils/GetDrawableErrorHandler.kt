package com.quanerex.android.ccapcommons.features.pdf.utils

// Failures while loading a remote drawable are ignored.
internal object GetDrawableErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
