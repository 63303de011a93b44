package com.quanerex.android.dynamic.core

import com.quanerex.android.dynamic.callbacks.InstallCallback

/**
 * It receives the exceptions on the installation
 */
internal class InstallErrorSubscriber(
    private val onComplete: (Result<Int>) -> Unit,
    private val callback: InstallCallback?
) : (Throwable) -> Unit {
    /**
     * Receives the exception knowing that the installation finished with error.
     */
    override fun invoke(throwable: Throwable) {
        // The result is reported first; onError runs only when a callback was given.
        onComplete(Result.failure(throwable))
        callback?.onError(throwable)
    }
}
