/*
 * Runnable whose run launches a main-dispatcher coroutine in the handler's lifecycle owner scope
 * that calls startInitialSceneLoading on that handler.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitialSceneLoadingRunnable(private val handler: StateTransitionHandler) : Runnable {
    override fun run() {
        handler.lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            handler.startInitialSceneLoading()
        }
    }
}
