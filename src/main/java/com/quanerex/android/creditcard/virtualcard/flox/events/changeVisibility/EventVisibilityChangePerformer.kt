/*
 * Handles the change_visibility event by finding the view under the activity's content root whose
 * tag equals brickId, then toggling it. A visible view is hidden at once. Any other view is faded
 * in from 0.2 alpha to full.
 */
package com.quanerex.android.creditcard.virtualcard.flox.events.changeVisibility

import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "change_visibility")
class EventVisibilityChangePerformer : EventPerformer<EventVisibilityChangeData> {

    override fun perform(flox: Flox, event: FloxEvent<EventVisibilityChangeData>, callback: PerformerCallback?) {
        // Missing data or a null brickId throws IllegalStateException before any view is touched,
        // and the callback is not completed.
        val data = ToStringAppender.getEventData(flox, "flox", event, "event") as EventVisibilityChangeData?
                ?: throw IllegalStateException("Data is mandatory to execute event")
        val brickId = data.brickId
                ?: throw IllegalStateException("brickId is mandatory to execute the visibility change event")

        val rootLayout: ViewGroup = flox.activity.findViewById(android.R.id.content)
        val targetView: View? = rootLayout.findViewWithTag(brickId)

        // If no view has the tag, nothing changes, but the callback still completes.
        targetView?.let {
            // Both INVISIBLE and GONE views take the fade-in branch.
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.INVISIBLE
            } else {
                it.apply {
                    // Alpha drops to 0.2 first, so the view reaches 1 after the 100 ms delay plus
                    // the 1000 ms linear run.
                    alpha = 0.2f
                    animate().apply {
                        interpolator = LinearInterpolator()
                        alpha(1f)
                        duration = 1000
                        startDelay = 100
                    }.start()
                    this.visibility = View.VISIBLE
                }
            }
        }

        callback?.onComplete()
    }
}
