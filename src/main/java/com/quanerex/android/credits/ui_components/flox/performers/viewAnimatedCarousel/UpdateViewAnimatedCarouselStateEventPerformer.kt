/*
 * Handles the flox event that drives an animated carousel already on screen. It reads the event
 * payload and looks up the view tagged with the brick id under the activity's content root. If
 * that view is a ViewAnimatedCarouselBasicView, the requested state is applied to it. applyState
 * installs a binder built from the payload and flox, parses the state name, clears the stopped
 * flag and then starts, finishes or resets the animation. Exceptions are reported rather than
 * rethrown, and the callback is completed only when no exception occurs.
 */
package com.quanerex.android.credits.ui_components.flox.performers.viewAnimatedCarousel

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.credits.ui_components.components.composite.basics.view_animated_carousel.ViewAnimatedCarouselBasicState
import com.quanerex.android.credits.ui_components.components.composite.basics.view_animated_carousel.ViewAnimatedCarouselBasicView
import com.quanerex.android.credits.ui_components.components.utils.ErrorReporter
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_update_view_animated_carousel_state")
class UpdateViewAnimatedCarouselStateEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // A null payload skips the whole body, so the callback is never completed in that case.
        val eventData = event.data as UpdateViewAnimatedCarouselStateEventData?

        eventData?.let { data ->
            try {
                val slotView: ViewGroup? = flox.safeActivity?.findViewById(android.R.id.content)

                // Search on the view hierarchy that are rendering to find the one that we need to update
                slotView?.findViewWithTag<View>(data.brickId)?.let { view ->
                    if (view is ViewAnimatedCarouselBasicView) {
                        applyState(flox, view, data)
                    }
                }

                // Completion is signalled even when no view carries the tag or the tagged view is
                // of another type.
                callback?.onComplete()
            } catch (exception: Exception) {
                ErrorReporter().reportError(
                    IllegalStateException("Unable to perform the event"), mapOf(
                        "performEvent" to "UpdateViewAnimatedCarouselStateEventPerformer",
                        "module" to flox.floxModule,
                        "brick" to flox.currentBrick
                    )
                )
            }
        }
    }

    companion object {
        fun applyState(
            flox: Flox,
            view: ViewAnimatedCarouselBasicView,
            data: UpdateViewAnimatedCarouselStateEventData
        ) {
            view.setDelegate(ViewAnimatedCarouselBinder(data, flox))
            // The name is uppercased first, so "reset" resolves to RESET. An unknown name throws
            // IllegalArgumentException after the delegate is already set, and perform catches and
            // reports it.
            val newState = ViewAnimatedCarouselBasicState.valueOf(data.state.uppercase())

            view.stopped = false
            when (newState) {
                ViewAnimatedCarouselBasicState.START -> view.startAnimation()
                ViewAnimatedCarouselBasicState.FINISH -> view.animateOut(true, false)
                ViewAnimatedCarouselBasicState.RESET -> view.animateOut(false, true)
            }
        }
    }
}
