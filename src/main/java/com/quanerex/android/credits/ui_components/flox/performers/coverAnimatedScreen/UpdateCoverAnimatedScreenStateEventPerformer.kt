/*
 * Handles the cover-animated-screen state event by looking up, under the current activity's
 * content view, the view tagged with the event's brick id. If that view is a CoverAnimatedScreen,
 * it attaches a CoverAnimatedScreenBinder built from the flox and event data, then applies the
 * requested state. An absent activity, no tag match or a different view type just skips the
 * update, and an exception during the lookup or update is reported instead.
 */
package com.quanerex.android.credits.ui_components.flox.performers.coverAnimatedScreen

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.credits.ui_components.components.composite.basics.cover_animated_screen.CoverAnimatedScreen
import com.quanerex.android.credits.ui_components.components.utils.ErrorReporter
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/*
* This performer will handle the event to update the state of a CoverAnimatedScreen
* event data class will be: UpdateCoverAnimatedScreenStateEventData
* **/
@FloxPerformerEvent(
    eventType = "credits_update_cover_animated_screen_state"
)
class UpdateCoverAnimatedScreenStateEventPerformer : EventPerformer {
    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?
    ) {
        (event.data as UpdateCoverAnimatedScreenStateEventData?)?.let { data ->
            try {
                flox.safeActivity?.findViewById<ViewGroup>(
                    android.R.id.content
                )?.findViewWithTag<View>(
                    data.brickId
                )?.let { it as? CoverAnimatedScreen }?.let { coverAnimatedScreen ->
                    coverAnimatedScreen.setDelegate(CoverAnimatedScreenBinder(flox, data))
                    // The delegate is set first so the binder for this event is already attached
                    // when the new state is applied.
                    coverAnimatedScreen.applyState(data.state)
                }
                // Runs whether or not a matching screen was found; only a thrown exception or null
                // event data skips it.
                callback?.onComplete()
            } catch (e: Exception) {
                ErrorReporter().reportError(
                    IllegalStateException("Unable to perform the event"),
                    mapOf(
                        "performEvent" to "UpdateCoverAnimatedScreenStateEventPerformer",
                        "module" to flox.floxModule,
                        "brick" to flox.currentBrick
                    )
                )
            }
        }
    }
}
