/*
 * Wraps a user's UninstallCallback so that each result is forwarded from a coroutine launched in
 * the manager's scope on the main dispatcher. Both methods return right after launching.
 */
package com.quanerex.android.dynamic.core

import com.quanerex.android.dynamic.callbacks.UninstallCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Posts a user's [UninstallCallback] back onto the main thread.
 */
internal class UninstallCallbackRelay(
    private val manager: NewDynamicManager,
    private val callback: UninstallCallback
) : UninstallCallback {

    override fun onSuccess(uninstalledModules: List<String>) {
        // Main.immediate starts the body at once if this call is already on the main thread.
        manager.scope.launch(Dispatchers.Main.immediate) {
            DeferredUninstallSuccess(callback, uninstalledModules)()
        }
    }

    override fun onFailure(exception: Exception) {
        manager.scope.launch(Dispatchers.Main.immediate) {
            DeferredUninstallFailure(callback, exception)()
        }
    }
}
