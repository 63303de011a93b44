/*
 * Acts as a guide-event handler that ignores the event it receives and tells the coach mark
 * component to finish its intro.
 */
package com.quanerex.android.pricing_ui.presentation.components.coachmark

import com.quanerex.android.pricing_ui.presentation.architecture.events.guide.GuideEvent

class StartIntroListener(
    private val coachMarkComponent: CoachMarkComponent
) : (GuideEvent) -> Unit {
    override fun invoke(guideAction: GuideEvent) {
        coachMarkComponent.finishIntro()
    }

}
