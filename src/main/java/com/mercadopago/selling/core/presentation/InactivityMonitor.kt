/*
 * Ties an InactivityListener's countdown to a lifecycle: each value from the interaction flow
 * restarts it, resuming restarts it, and pausing cancels it. The observer removes itself when the
 * owner is destroyed.
 */
package com.mercadopago.selling.core.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InactivityMonitor(
    private val inactivityListener: InactivityListener,
    val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<Unit>
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            flow.collectLatest {
                // Scopes the countdown to the owner given at construction, not the one passed to
                // onCreate.
                inactivityListener.reset(lifecycleOwner.lifecycleScope)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        inactivityListener.reset(owner.lifecycleScope)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Pausing only cancels the countdown; the next onResume starts a fresh one.
        inactivityListener.resetJob?.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

}
