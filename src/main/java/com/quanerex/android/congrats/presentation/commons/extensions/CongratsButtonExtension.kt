/*
 * Builds the click handler for a body row's legacy AndesButton. The progress view is shown on
 * every click. The tracking and click events are sent only when an activity is present.
 */
package com.quanerex.android.congrats.presentation.commons.extensions

import android.view.View.VISIBLE
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.amountscreen.presentation.commons.ViewPostRunnable
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.congrats.communication.BodyRowTrackingDispatcher
import com.quanerex.android.congrats.communication.RowClickEvent
import com.quanerex.android.congrats.communication.RowEventDispatcher
import com.quanerex.android.congrats.communication.RowTrackingEvent
import com.quanerex.android.congrats.model.row.BodyRow
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress

// Click callback for the legacy AndesButton: shows the progress and dispatches the row's tracking and click events
@Suppress("Deprecation")
internal fun legacyButtonAction(
    buttonProgress: ButtonProgress,
    activity: AppCompatActivity?,
    row: BodyRow,
): (AndesButton) -> Unit = { button ->
    button.post(ViewPostRunnable(1, button))
    buttonProgress.visibility = VISIBLE

    activity?.let {
        // With a null activity, the progress still appears but no event is sent. The tracking
        // event always goes out before the click event.
        BodyRowTrackingDispatcher.dispatch(it, RowTrackingEvent(row))
        // The click event carries the same row as the tracking event.
        RowEventDispatcher.dispatch(it, RowClickEvent(row))
    }
}
