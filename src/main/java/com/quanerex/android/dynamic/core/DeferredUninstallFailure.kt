package com.quanerex.android.dynamic.core

import com.quanerex.android.dynamic.callbacks.UninstallCallback

/**
 * Formal routine that reports an async uninstall failure to the main thread.
 */
internal class DeferredUninstallFailure(
    private val callback: UninstallCallback,
    private val exception: Exception
) {
    suspend operator fun invoke() {
        // The relay launches this on Dispatchers.Main.immediate.
        callback.onFailure(exception)
    }
}
