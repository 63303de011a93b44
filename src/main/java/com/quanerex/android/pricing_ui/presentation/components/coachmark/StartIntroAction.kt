/*
 * Wraps a coach mark component as a guide action callback that starts it, ignoring the action
 * data.
 */
package com.quanerex.android.pricing_ui.presentation.components.coachmark

import com.quanerex.android.pricing_ui.presentation.architecture.events.guide.GuideActionData

internal class StartIntroAction(private val component: CoachMarkComponent) : (GuideActionData) -> Unit {

    override fun invoke(it: GuideActionData) {
        component.start()
    }
}
