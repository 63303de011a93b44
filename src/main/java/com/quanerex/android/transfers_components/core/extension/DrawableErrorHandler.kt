package com.quanerex.android.transfers_components.core.extension

// Forwards errors raised while loading a remote drawable to onGetDrawableError
internal object DrawableErrorHandler : (Throwable) -> Unit {
    /**
     * As an object it can be passed wherever a (Throwable) -> Unit callback is expected.
     */
    override fun invoke(e: Throwable) = onGetDrawableError(e)
}
