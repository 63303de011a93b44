/*
 * Turns a coachmark event into a walkthrough shown over the current activity. perform reads
 * CoachmarkData from the event and resolves its scroll view. It then resolves each step's target
 * view and builds walkthrough steps only for the steps that resolve. Finally it builds a
 * CoachmarkView with a CoachmarkStepListener attached for tracking. The exit event runs when the
 * walkthrough invokes its closing lambda. performStepButton maps a pressed button's index to the
 * close or next button's tracking event.
 */
package com.quanerex.android.cardscomponents.flox.events.coachmark

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.view.CoachmarkView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import java.util.ArrayList

class CoachmarkPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback) {
        // Returns quietly when there is no activity or no data; data of another non-null type
        // makes the cast throw instead.
        val activity: AppCompatActivity = flox.activity ?: return
        val data = (event.data as CoachmarkData?) ?: return
        val scrollView = data.getScrollView(activity)
        val coachmark = scrollView
            ?.let {
                val steps = ArrayList<AndesWalkthroughCoachmarkStep>().apply {
                    // Steps whose view does not resolve are dropped, so three steps with one
                    // missing view give a two-step walkthrough.
                    data.steps.forEach { stepRepresentation ->
                        stepRepresentation.getStepView(activity)?.let { stepView ->
                            add(
                                AndesWalkthroughCoachmarkStep(
                                    stepRepresentation.title,
                                    stepRepresentation.description,
                                    stepRepresentation.nextButton.text,
                                    stepView,
                                    stepRepresentation.getStyle()
                                )
                            )
                        }
                    }
                }
                // With no resolved steps, or a null scroll view, coachmark stays null and no view
                // is built.
                if (steps.isNotEmpty()) {
                    AndesWalkthroughCoachmark(steps, scrollView) {
                        data.exitEvent?.let(flox::performEvent)
                    }
                } else {
                    null
                }
            }
        val listener = CoachmarkStepListener(this, data, flox)
        if (coachmark != null) {
            CoachmarkView.Builder(activity, coachmark).apply { setOnTrackingListener(listener) }.build()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        // Index 0 is the close button, index 1 the next button
        fun performStepButton(step: StepRepresentation, flox: Flox, index: Int) {
            // Any index other than 0 or 1 performs nothing.
            when (index) {
                DEFAULT_INDEX ->
                    step.closeButton.eventTracking?.let(flox::performEvent)
                1 ->
                    step.nextButton.eventTracking?.let(flox::performEvent)
            }
        }
    }
}
