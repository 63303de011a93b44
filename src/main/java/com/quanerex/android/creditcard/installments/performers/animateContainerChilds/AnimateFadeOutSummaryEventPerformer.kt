/*
 * Handles the cci_fade_out_summary event: it reads two view tags from the event data and finds the
 * stacked container under the activity's content view. It then finds the buttons container inside
 * that container and runs the top-child fade-out. The performer callback completes when the
 * animation set ends, at once when the layout skips the animation, or directly when the event
 * carries no data.
 */
package com.quanerex.android.creditcard.installments.performers.animateContainerChilds

import android.view.ViewGroup
import com.quanerex.android.creditcard.installments.components.cciContainerLayout.StackedContainerLayout
import com.quanerex.android.credits.ui_components.components.views.ButtonsContainerView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "cci_fade_out_summary")
class AnimateFadeOutSummaryEventPerformer: EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        (event.data as AnimateFadeOutSummaryEventData?)?.let {
            // Both tags must match views in the current hierarchy, because the lookups are
            // assigned to non-null types.
            val stackedContainerLayout: StackedContainerLayout = flox.activity.findViewById<ViewGroup>(android.R.id.content).findViewWithTag(it.containerId)
            val buttonsContainer: ButtonsContainerView = stackedContainerLayout.findViewWithTag(it.buttonContainerId)

            stackedContainerLayout.animateTopChildOut(
                {
                    callback?.onComplete()
                },
                    buttonsContainer
                )
        } ?: callback?.onComplete()
    }
}
