package com.quanerex.android.cardscomponents.utils

/**
 * Error callback that ignores the Throwable it gets, so the failure goes unreported.
 */
internal object SetLocalAnimationErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // no-op
    }
}
