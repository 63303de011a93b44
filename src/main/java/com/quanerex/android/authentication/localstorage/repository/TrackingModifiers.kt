package com.quanerex.android.authentication.localstorage.repository

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Print tracking of components, for callers that ask this holder.
 */
object TrackingModifiers {

    /** The modifier, printing the component with its event data when it becomes visible. */
    @Composable
    fun withEventTracking(eventData: Map<String, Any?>?, modifier: Modifier, trackData: Map<String, Any?>?): Modifier =
        modifier.printWithEventData(trackData ?: eventData)
}
