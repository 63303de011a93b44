package com.quanerex.android.debit_credit_cards_eng.components.dismissiblebanner.flox

import com.quanerex.android.debit_credit_cards_eng.components.dismissiblebanner.model.DismissibleBannerData
import com.quanerex.android.flox.engine.Flox

/**
 * It takes some data and performs an event based on the clicked element id.
 *
 * @param data Data of the DismissibleBanner Brick.
 * @param flox Flox brick instantion, required to perform the corresponding event.
 */
internal class DismissibleBannerResolver(
    private val data: DismissibleBannerData,
    private val flox: Flox
) : (String) -> Unit {
    /**
     * Invoked when an element is clicked.
     *
     * @param elementId String representing the id of the clicked element.
     */
    override fun invoke(elementId: String) {
        // Only these two ids perform an event. Any other id does nothing, and so does a missing
        // event or close button.
        when (elementId) {
            "main_button_clicked" -> data.event?.let { flox.performEvent(it) }
            "button_action_clicked" -> data.closeButton?.let {
                // The close event is performed only when both the close button and its event are
                // present.
                it.event?.let { event ->
                    flox.performEvent(event)
                }
            }
        }
    }
}
