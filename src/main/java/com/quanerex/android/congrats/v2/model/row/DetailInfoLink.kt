package com.quanerex.android.congrats.v2.model.row

import android.content.Context
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenEvent

/**
 * A text link under a detail row: [label] and the [action] it runs.
 */
data class DetailInfoLink(
    val label: String,
    val action: Action
) {
    /**
     * Runs the link's action on [context] and gives the screen its tap to track (the action's
     * tracking data with the link's label).
     */
    internal fun toEvent(context: Context): FeedbackScreenEvent {
        action.execute(context)
        return FeedbackScreenEvent.TapButtonTrackEvent(action.trackingData + mapOf("button_title" to label))
    }
}
