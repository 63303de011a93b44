package com.quanerex.android.debit_credit_cards_eng.components.feedbackinapp.flox

import com.quanerex.android.debit_credit_cards_eng.components.feedbackinapp.model.FeedbackInApp
import com.quanerex.android.flox.engine.Flox

/**
 * It takes some data and performs an event based on the clicked element id.
 *
 * @param data Data of the FeedbackInApp Brick.
 * @param flox Flox brick instantion, required to perform the corresponding event.
 */
internal class FeedbackInAppResolver(
    private val data: FeedbackInApp?,
    private val flox: Flox
) : (String) -> Unit {
    /**
     * Invoked when the main button is clicked.
     *
     * @param elementId String representing the id of the clicked element.
     */
    override fun invoke(elementId: String) {
        // The element id is ignored, so every click performs the button event. Nothing happens if
        // the data, button or event is null.
        data?.button?.event?.let { flox.performEvent(it) }
    }
}
