package com.quanerex.android.dynamic.core

import com.quanerex.android.dynamic.callbacks.InstallCallback

/**
 * Formal routine that notifies the callback about a failed module.
 */
internal class NotifyInstallFailure(
    private val callback: InstallCallback?,
    private val status: InstallStatus.Failed
) {
    suspend operator fun invoke() {
        // Only the failure's exception reaches the callback; onComplete is not invoked here.
        callback?.onError(status.exception)
    }
}
