/*
 * Runs an SDUI action and records tracking for it. Pay-button and retry-payment actions take a
 * traced path. When the data source is app monitoring, a processing span is recorded under the
 * feedback-screen lifecycle span. Tracking then runs, a block runs on the resolved host, and the
 * same span is reported again as an event. Every other action is executed first, and tracking runs
 * from the result its callback delivers.
 */
package com.quanerex.android.congrats.presentation.commons.extensions

import android.content.Context
import com.quanerex.android.ccapcommons.extensions.resolveHost
import com.quanerex.android.ccapcommons.extensions.runOnHost
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.congrats.di.DependencyProvider
import com.quanerex.android.congrats.internal.datasource.AppMonitoringDataSource
import com.quanerex.android.congrats.internal.datasource.TrackingSpan
import com.quanerex.android.congrats.model.action.Event
import com.quanerex.android.congrats.model.action.FeedbackScreenAction
import com.quanerex.android.congrats.model.action.PayButtonAction
import com.quanerex.android.congrats.model.track.TrackableElementType
import com.quanerex.android.congrats.model.track.executeTrack

private fun isPayButtonAction(action: Action): Boolean {
    return action is PayButtonAction
}

private fun isFeedbackScreenAction(action: Action): Boolean {
    return action is FeedbackScreenAction
}

private fun isRetryAction(action: Action): Boolean {
    return action is FeedbackScreenAction && action.event is Event.RetryPayment
}

@Suppress("NestedBlockDepth")
fun Action.executeAndTrack(
    context: Context,
    trackableElementType: TrackableElementType,
    extraData: Map<String, Any>? = null
) {
    // A retry is a FeedbackScreenAction whose event is RetryPayment. Any other feedback-screen
    // action goes to the else branch.
    if (isPayButtonAction(this) || isRetryAction(this)) {
        val dataSource = DependencyProvider.getDataSource()

        // Pay button and retry-payment actions are traced in app monitoring while they are handled.
        (dataSource as? AppMonitoringDataSource)?.let { appMonitoring ->

            val actionType = when {
                // Inside this branch the action is a pay button or a retry. A retry is a
                // FeedbackScreenAction, so it is labelled "feedback_screen".
                isPayButtonAction(this) -> "pay_button"
                isFeedbackScreenAction(this) -> "feedback_screen"
                else -> "unknown"
            }

            appMonitoring.trackWithDetails(
                span = TrackingSpan.FsProcessingActionHandling,
                details = mapOf(
                    "action_type" to actionType,
                    "element_type" to trackableElementType
                ),
                parentSpan = TrackingSpan.FeedbackScreenLifecycle
            )
        }
        executeTrack(trackableElementType, context, Result.success(trackingData), extraData)
        context.resolveHost().runOnHost(null) { trackableElementType }
        (dataSource as? AppMonitoringDataSource)?.trackEvent(
            TrackingSpan.FsProcessingActionHandling,
            null
        )
    } else {
        // Tracking receives the actual execution result, but only once execute invokes its
        // callback.
        this.execute(context) { result ->
            executeTrack(trackableElementType, context, result, extraData)
        }
    }
}
