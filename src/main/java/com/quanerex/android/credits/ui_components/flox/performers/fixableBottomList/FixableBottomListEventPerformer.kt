/*
 * Handles the bottom-fixable event by finding the footer frame through its shared id and asking
 * the parent list view to refresh it. A missing footer is reported rather than thrown, so the
 * callback still completes in that case.
 */
package com.quanerex.android.credits.ui_components.flox.performers.fixableBottomList

import android.widget.FrameLayout
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.credits.ui_components.components.ComponentIds
import com.quanerex.android.credits.ui_components.components.views.FixableBottomListView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * Refreshes the footer of the FixableBottomListView that holds the fixed bottom list footer.
 * Reports a TrackableException when the footer is not present.
 */
@FloxPerformerEvent(eventType = "credits_bottom_fixable")
class FixableBottomListEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // A null payload skips the refresh; only onComplete runs.
        val data = ToStringAppender.getEventData(flox, "flox", event, "event") as FixableBottomListEventData?
        data?.let {
            // findViewById yields null when no view has this id; the resulting dereference happens
            // inside the try below.
            val fixableBottomListFooter = flox.activity.findViewById<FrameLayout>(ComponentIds.fixed_bottom_list_footer)
            // Only NullPointerException is caught; a parent that is not a FixableBottomListView
            // raises ClassCastException, which escapes and skips onComplete.
            try {
                (fixableBottomListFooter.parent as FixableBottomListView).refreshFooter()
            } catch (e: NullPointerException) {
                // The report includes the module and current brick so the missing footer can be
                // traced to a screen.
                CrashReporter.report(
                    TrackableException(
                        "Unable to perform the event. FixableBottomListFooter is not present.Module: " + flox.floxModule + "Current Brick: ${flox.currentBrick}"
                    )
                )
            }
        }
        callback?.onComplete()
    }
}
