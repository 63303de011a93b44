package com.quanerex.android.debit_credit_cards_eng.components.messageinfo.flox

import com.quanerex.android.debit_credit_cards_eng.components.messageinfo.model.MessageInfoData
import com.quanerex.android.flox.engine.Flox

/**
 * It takes some data and performs an event based on the clicked element id.
 *
 * @param data Data of the MessageInfo Brick.
 * @param flox Flox brick instantion, required to perform the corresponding event.
 */
internal class MessageInfoClickResolver(
    private val data: MessageInfoData,
    private val flox: Flox

) : (String) -> Unit {
    /**
     * Invoked when an element is clicked.
     *
     * @param elementId String representing the id of the clicked element.
     */
    override fun invoke(elementId: String) {
        // Fixed ids are matched first, so they never fall through to the body link index lookup.
        when (elementId) {
            "primary_button" -> {
                data.primaryAction?.event?.let { flox.performEvent(it) }
            }
            "secondary_button" -> {
                data.secondaryAction?.event?.let { flox.performEvent(it) }
            }
            "link_action" -> {
                data.linkAction?.event?.let { flox.performEvent(it) }
            }
            else -> {
                // elementId contains element index in body links list
                // For example, Body = "this is a body text with [link1] and [link2]" = ["link1", "link2"]
                // would be {"link1", "link2"} and resp. indexes {"0", "1"}
                data.bodyLinks?.forEachIndexed { index, bodyLink ->
                    if (elementId == index.toString()) {
                        // The id must equal the index text exactly: with two links, "1" matches
                        // the second link, while "01", "2" or "-1" match none. A null list also
                        // performs nothing.
                        bodyLink.event?.let { flox.performEvent(it) }
                    }
                }
            }
        }
    }
}
