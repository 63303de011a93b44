/*
 * Runs onTimeout once timeoutMillis pass without another reset; each reset cancels the pending
 * countdown and starts a new one in the given lifecycle scope.
 */
package com.mercadopago.selling.core.presentation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class InactivityListener(private val timeoutMillis: Long) {
    var resetJob: Job? = null

    fun reset(lifecycleScope: LifecycleCoroutineScope) {
        resetJob?.cancel()
        resetJob = lifecycleScope.launch {
            delay(timeoutMillis)
            onTimeout()
        }
    }

    abstract fun onTimeout()
}
