/*
 * When a CostsSectionActivity is attached, builds a tooltip from the data's title and body and
 * shows it. It then tracks "/tooltip" with the tooltip id and the data's id. Tracking happens even
 * when no activity is attached, so the event is sent whether or not a tooltip appeared.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.presentation.architecture.events.tooltip.TooltipData
import com.quanerex.android.pricing_ui.presentation.components.tooltip.TooltipComponent
import com.quanerex.android.pricing_ui.tracking.DeeplinkTracker
import com.quanerex.android.pricing_ui.tracking.data.TooltipAction

internal class TooltipShowTracker(private val presenter: CostsSectionPresenter) : (TooltipData) -> Unit {
    override fun invoke(data: TooltipData) {
        val activity = presenter.view as CostsSectionActivity?
        if (activity != null) {
            // The component is created anew on every call, so showing the same tooltip twice
            // builds two instances.
            val tooltip = TooltipComponent(activity, data.title, data.body)
            // Configure the tooltip's modal and show it
            val modal = tooltip.modal
            modal.i = true
            modal.a = true
            modal.a().i1(tooltip.activity)
        }
        // The tracker cast throws ClassCastException if the presenter's tracker is not a
        // DeeplinkTracker, after the tooltip may already be visible.
        val deeplinkTracker = presenter.tracker as DeeplinkTracker
        deeplinkTracker.trackingManager.track(TrackType.EVENT, deeplinkTracker.flowName, "/tooltip", deeplinkTracker.trackingContext(), TooltipAction(data.tooltipId, data.id))
    }
}
