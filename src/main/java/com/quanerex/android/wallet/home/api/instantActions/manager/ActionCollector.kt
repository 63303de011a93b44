/*
 * Routes each emitted outcome to the shared topic manager: ready and failed outcomes start another
 * doActions call, pending outcomes are only logged, and done outcomes advance the manager's
 * current action index under its mutex.
 */
package com.quanerex.android.wallet.home.api.instantActions.manager

import android.util.Log
import com.quanerex.android.wallet.home.api.instantActions.domain.model.InstantActionsOutcome
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * Collects instant actions outcomes.
 * Depending on the outcome it runs the next actions or advances the current action index.
 */
internal class ActionCollector(val topicManager: SubscribeTopicManager) : FlowCollector<InstantActionsOutcome> {

    override suspend fun emit(action: InstantActionsOutcome) {
        when (action) {
            is InstantActionsOutcome.ReadyOutcome,
            is InstantActionsOutcome.FailedOutcome -> {
                // A failed outcome is handled like a ready one and leaves the index unchanged.
                topicManager.doActions()
            }

            is InstantActionsOutcome.PendingOutcome -> {
                Log.d("InstantActionsOrchestrator", "Actions finished")
            }

            is InstantActionsOutcome.DoneOutcome -> {
                // The increment holds actionsMutex so concurrent emits through this collector
                // cannot lose an update to the shared index.
                topicManager.actionsMutex.withLock {
                    topicManager.currentActionIndex++
                }
            }

        }
    }
}
