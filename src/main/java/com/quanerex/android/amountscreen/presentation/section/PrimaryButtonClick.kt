/*
 * Handles a tap on the footer's primary button. It tracks the tap when tracking data is available
 * and then runs the primary action against the view's activity.
 */
package com.quanerex.android.amountscreen.presentation.section

import android.view.View
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.melidata.TrackType

internal class PrimaryButtonClick(
    private val view: AmountScreenView,
    private val footer: Footer,
) : (View) -> Unit {
    override fun invoke(it: View) {
        AmountScreenView.viewModelOf(view)?.let { viewModel ->
            val label = footer.primary?.label
            // Tracking happens only when the primary action has tracking data. The added "type"
            // and "text" keys replace any keys of the same name, and a missing label is sent as
            // empty text.
            footer.primary?.action?.trackingData?.let { trackingData ->
                viewModel.tracker?.track(
                    TrackType.EVENT,
                    "/tap_button",
                    trackingData + mapOf("type" to "PRIMARY", "text" to (label ?: "")),
                )
            }
        }
        // The action runs even when there is no view model and nothing was tracked.
        footer.primary?.action?.execute(view.activity)
    }
}
