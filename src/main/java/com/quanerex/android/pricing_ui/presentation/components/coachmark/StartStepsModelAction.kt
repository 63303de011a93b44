/*
 * Callback that, unless the coach mark component is cancelled, sends a coach mark event, advances
 * the component one step and then sends a view event.
 */
package com.quanerex.android.pricing_ui.presentation.components.coachmark

import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.pricing_ui.presentation.architecture.events.coachmark.CoachMarkEvent

internal class StartStepsModelAction(private val component: CoachMarkComponent,
                                     private val steps: ArrayList<AndesWalkthroughCoachmarkStep>) : () -> Unit {
    override fun invoke() {
            if (!component.isCancelled) {
                // Read once so both events carry the id of the coach mark shown before advancing.
                val coachMark = component.coachMark
                val coachMarkId = coachMark?.id.orEmpty()
                // With 3 steps in the list, the event reports 4, one more than the list holds.
                val totalSteps = steps.size + 1
                val actionsEvents = component.actionsEvents
                actionsEvents.coachMarkEvents.sendCoachMarkEvent(CoachMarkEvent(coachMarkId, totalSteps))
                // Advancing sits between the two sends, so the view event follows the step change.
                component.advanceStep()
                actionsEvents.coachMarkEvents.sendCoachMarkViewEvent(coachMark?.id.orEmpty())
            }
    }
}
