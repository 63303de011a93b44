/*
 * Gives a no-argument action that passes the guide component's guide id to its guide-action
 * callback.
 */
package com.quanerex.android.pricing_ui.presentation.components.guide

class GuideModalBuilderAction(
    private val guideComponent: GuideComponent,
) : () -> Unit {
    override fun invoke() {
        guideComponent.callbacks.onGuideAction(guideComponent.guide.id)
    }
}
