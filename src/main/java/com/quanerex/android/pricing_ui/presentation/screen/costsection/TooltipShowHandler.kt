/*
 * Shows a tooltip modal, built from the event's title and description, in the attached activity.
 * It then tracks a "/tooltip" event with the tooltip id and the card id.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.presentation.architecture.events.tooltip.TooltipEventData
import com.quanerex.android.pricing_ui.presentation.components.tooltip.TooltipModalBuilder
import com.quanerex.android.pricing_ui.tracking.PricingTracker
import com.quanerex.android.pricing_ui.tracking.data.TooltipAction
import com.quanerex.android.tfs_commons.tracking.TfsTracker

/**
 * Handles tooltip show events.
 */
internal class TooltipShowHandler(
    private val presenter: CostsSectionPresenter,
) : (TooltipEventData) -> Unit {

    override fun invoke(data: TooltipEventData) {
        (presenter.view as CostsSectionActivity?)?.also { activity ->
            val builder = TooltipModalBuilder(
                activity = activity,
                title = data.title,
                description = data.description
            )
            // The modal's two flags are set before the final call on it, and that call receives
            // the builder's activity.
            val modal = builder.modal
            modal.j = true
            modal.a = true
            modal.a().p1(builder.activity)
        }
        // Tracking comes after the modal and runs even when no activity is attached, so the event
        // is recorded although nothing was shown.
        val tracker = presenter.tracking as PricingTracker
        (tracker.tfsTracker as TfsTracker)
            .track(TrackType.EVENT, "/cost_section", "/tooltip", tracker.context, TooltipAction(data.tooltipId, data.cardId))
    }
}
