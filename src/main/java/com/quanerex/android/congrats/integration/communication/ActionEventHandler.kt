/*
 * Carries CustomAction events over the shared EventBus: publishing and subscribing each launch a
 * coroutine in the caller's scope, so both run asynchronously and stop when that scope is
 * cancelled.
 */
package com.quanerex.android.congrats.integration.communication

import com.quanerex.android.ccapcommons.communication.EventBus
import com.quanerex.android.congrats.model.action.CustomAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal class ActionEventHandler {

    /**
     * Returns at once, before the event is published.
     */
    fun publishActionEvent(scope: CoroutineScope, customAction: CustomAction) {
        scope.launch {
            EventBus.publish(customAction)
        }
    }

    /**
     * Events of other types on the bus are skipped, and collection runs until scope is cancelled.
     */
    fun subscribeActionEvent(scope: CoroutineScope, onEvent: (CustomAction) -> Unit) {
        scope.launch {
            // Only the latest event is delivered; cancelled collectors stop before notifying
            EventBus.events.filterIsInstance<CustomAction>().collectLatest { action ->
                currentCoroutineContext().ensureActive()
                onEvent(action)
            }
        }
    }
}
