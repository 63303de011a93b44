package com.quanerex.android.dynamic.core

import com.quanerex.android.dynamic.callbacks.InstallCallback
import kotlin.Result

/**
 * Formal routine that notifies the callback about an install exception.
 */
internal class NotifyInstallException(
    private val onComplete: (Result<Int>) -> Unit,
    private val exception: Exception,
    private val callback: InstallCallback?
) {
    suspend operator fun invoke() {
        // onComplete always runs before the callback, and still runs when the callback is null.
        onComplete(Result.failure(exception))
        callback?.onError(exception)
    }
}
