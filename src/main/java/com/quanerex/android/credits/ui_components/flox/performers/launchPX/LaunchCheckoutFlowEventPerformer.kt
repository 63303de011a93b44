package com.quanerex.android.credits.ui_components.flox.performers.launchPX

import android.view.ViewGroup
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.credits.ui_components.components.utils.ErrorReporter
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 *
 * This class is an implementation of [EventPerformer] that shows the brick of the PX review and confirm screen.
 *
 * */
@FloxPerformerEvent(eventType = "credits_show_px_review_and_confirm")
class LaunchCheckoutFlowEventPerformer : EventPerformer {

    /**
     *
     *  Binds the brick referenced by the event data to the activity's content view.
     *
     *  The callback is notified both when the brick was bound and when binding failed.
     *
     * @param flox The [Flox] instance that is being used.
     * @param event The [FloxEvent] that is currently being handled.
     * @param callback The [PerformerCallback] notified once the event has been handled.
     */
    override fun perform(
        flox: Flox,
        event: FloxEvent,
        callback: PerformerCallback?
    ) {
        (ToStringAppender.getEventData(flox, "flox", event, "event") as LaunchCheckoutFlowEventData?)?.let { data ->
            try {
                // android.R.id.content is the activity's content root, so the brick is bound over
                // the whole content area.
                val root = flox.activity.findViewById<ViewGroup>(android.R.id.content)
                flox.bindBrick(
                    root,
                    flox.getBrick(data.brickId)
                )
                // The callback finishes on both paths so the flow does not wait on a failed
                // binding.
                callback?.onComplete()
            } catch (exception: Exception) {
                // Any failure while finding the root, fetching or binding the brick is reported
                // with the module and current brick, then treated as finished.
                ErrorReporter().reportError(
                    IllegalStateException("Unable to perform the event"),
                    mapOf(
                        "performEvent" to "LaunchCheckoutFlowEventPerformer",
                        "module" to flox.floxModule,
                        "brick" to flox.currentBrick
                    )
                )
                callback?.onComplete()
            }
        }
    }
}
