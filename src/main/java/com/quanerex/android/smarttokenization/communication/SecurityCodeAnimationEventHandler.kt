/*
 * Subscribes a security-code fragment to animation states from the shared communication event bus.
 * Each state is handed to the given handler inside the fragment's lifecycle scope.
 */
package com.quanerex.android.smarttokenization.communication

import androidx.lifecycle.lifecycleScope
import com.quanerex.android.ccapcommons.communication.CommunicationEventBus
import com.quanerex.android.smarttokenization.presentation.ui.SecurityCodeFragment
import com.quanerex.android.smarttokenization.presentation.ui.SecurityCodeStateHandler2
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal object SecurityCodeAnimationEventHandler {

    fun subscribeAction(lifecycleOwner: SecurityCodeFragment, onEvent: SecurityCodeStateHandler2) {
        lifecycleOwner.lifecycleScope.launch {
            // EventFlow keeps only AnimationUiState values, which is why the cast below holds.
            // collectLatest cancels a still-running handler when a newer event arrives.
            EventFlow(CommunicationEventBus.events)
                .collectLatest {
                    // Stops before invoking if a newer event has already cancelled this block.
                    currentCoroutineContext().ensureActive()
                    onEvent.invoke(it as AnimationUiState)
                }
        }
    }
}
