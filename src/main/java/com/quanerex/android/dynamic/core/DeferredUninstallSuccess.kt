package com.quanerex.android.dynamic.core

import com.quanerex.android.dynamic.callbacks.UninstallCallback

/**
 * Formal routine that reports an async uninstall success to the main thread.
 */
internal class DeferredUninstallSuccess(
    private val callback: UninstallCallback,
    private val uninstalledModules: List<String>
) {
    suspend operator fun invoke() {
        // Names are forwarded unchanged; the relay runs this on Dispatchers.Main.immediate.
        callback.onSuccess(uninstalledModules)
    }
}
