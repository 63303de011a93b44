/*
 * Gives a no-argument action that does nothing while the coach mark component is disabled.
 * Otherwise it reports a coach mark event, marks the coach mark shown and then reports it
 * dismissed, in that order.
 */
package com.quanerex.android.pricing_ui.presentation.components.coachmark

import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.pricing_ui.presentation.architecture.events.coachmark.CoachMarkEvent

class StartStepsAction(
    private val coachMarkComponent: CoachMarkComponent,
    private val steps: ArrayList<AndesWalkthroughCoachmarkStep>
) : () -> Unit {
    override fun invoke() {
        if (!coachMarkComponent.isDisabled) {
            val id = coachMarkComponent.coachMark?.id ?: ""
            // The count sent is the step list size plus one, so three steps report 4.
            coachMarkComponent.callbacks.listener.onCoachMarkEvent(CoachMarkEvent(id, steps.size + 1))
            coachMarkComponent.markShown()
            coachMarkComponent.callbacks.listener.onCoachMarkDismissed(coachMarkComponent.coachMark?.id ?: "")
        }
    }

}
