/*
 * Handles a Flox event that locks an AnchoredBottomListView in its fixed state. It finds the
 * footer by id in the current activity and climbs to its parent list. If the list is still unfixed
 * and has a replacement view, it swaps the footer's contents for that view. The list is then
 * marked fixed, so a repeated event does not swap again, and the callback completes. If there is
 * no activity or no footer, nothing happens and the callback is not called.
 */
package com.quanerex.android.credits.ui_components.flox.performers.switchAnchoredList

import android.widget.FrameLayout
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.credits.ui_components.components.ComponentIds
import com.quanerex.android.credits.ui_components.components.views.AnchoredBottomListView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_switch_anchored_list")
internal class SwitchAnchoredListEventPerformer : EventPerformer<SwitchAnchoredListEventData> {

    override fun perform(
        flox: Flox,
        event: FloxEvent<SwitchAnchoredListEventData>,
        callback: PerformerCallback<Unit>?
    ) {
        event.data?.let {
            try {
                flox.safeActivity?.findViewById<FrameLayout>(ComponentIds.anchored_bottom_list_footer)?.let { anchoredBottomListView ->
                    val fixableList = anchoredBottomListView.parent as AnchoredBottomListView
                    if (!fixableList.isFixed && fixableList.replacementView != null) {
                        val anchoredBottomListFooter: FrameLayout = fixableList.footer
                        // Clearing the footer first leaves the replacement as its only child.
                        anchoredBottomListFooter.removeAllViews()
                        anchoredBottomListFooter.addView(fixableList.replacementView,)
                    }
                    // The list is marked fixed even when there is no replacement, so a later event
                    // will not swap either.
                    fixableList.isFixed = true
                    callback?.onComplete()
                }
            } catch (e: NullPointerException) {
                // Only a NullPointerException is caught here. The failure is reported to crash
                // tracking with the module and current brick, and the callback is left
                // uncompleted.
                val exceptionMessage = "Unable to perform the event. fixableList is not present." +
                        "Module: ${flox.floxModule}Current Brick: ${flox.currentBrick}"
                CrashReporter.report(TrackableException(exceptionMessage))
            }
        }
    }
}
