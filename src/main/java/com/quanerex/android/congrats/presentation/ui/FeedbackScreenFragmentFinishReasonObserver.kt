/*
 * Records the end of the feedback flow from a CustomAction. It copies selected Serializable values
 * from the action's tracking data and data into a map, then sends three tracking events in a fixed
 * order; only the feedback-screen event carries the map.
 */
package com.quanerex.android.congrats.presentation.ui

import com.quanerex.android.ccapsdui.model.action.CustomAction
import com.quanerex.android.congrats.di.DependencyProvider
import com.quanerex.android.congrats.internal.datasource.TrackingSpan
import java.io.Serializable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun observeFinishReason(listenOn: CoroutineDispatcher, event: Any) {
    withContext(listenOn) {
        event as CustomAction

        val eventData = mutableMapOf<String, Any>()

        // Missing or non-Serializable values are left out, so the map can be empty; action_type is
        // stored under the key finish_reason.
        event.trackingData["action_code"]?.let { actionCodeData ->
            if (actionCodeData is Serializable) {
                eventData["action_code"] = actionCodeData
            }
        }

        event.data["action_type"]?.let { actionCodeData ->
            if (actionCodeData is Serializable) {
                eventData["finish_reason"] = actionCodeData
            }
        }

        event.data["result_code"]?.let { actionCodeData ->
            if (actionCodeData is Serializable) {
                eventData["result_code"] = actionCodeData
            }
        }

        val dataSource = DependencyProvider.getDataSource()
        // Order: checkout lifecycle, then feedback screen lifecycle with the collected data, then
        // the discovery screen view.
        dataSource.trackEvent(TrackingSpan.CheckoutLifecycle.key, null)
        dataSource.trackEvent(TrackingSpan.FeedbackScreenLifecycle.key, eventData)
        dataSource.trackEvent(TrackingSpan.DiscoveryFeedbackScreenView.key, null)
    }
}
