/*
 * Handles the "credits_validate_min_amount_field" event by checking a stored amount against a
 * minimum. It reads its payload and finds the amount field on screen by the tag given in brickId.
 * It then takes the amount from Flox storage. Below the minimum, it marks the field as errored and
 * fires the error event; otherwise it fires the success event.
 */
package com.quanerex.android.credits.ui_components.flox.performers.amountField

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.EventDataReader
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple
import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_validate_min_amount_field")
class AmountFieldEventPerformer : EventPerformer {
    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        performerCallback: PerformerCallback?
    ) {
        (EventDataReader.read(flox, "flox", event, "event") as AmountFieldEventData?)?.let { eventData ->
            (flox.activity.findViewById<View>(android.R.id.content) as ViewGroup?)?.let { parentView ->
                val amountField = parentView.findViewWithTag<View>(eventData.brickId) as AndesAmountFieldSimple

                val storage = flox.storage.readAll()
                // A missing or non-string value counts as 0.0, so it fails any positive minimum.
                val amount = (storage[eventData.amountStorageKey] as? String)?.toDouble() ?: 0.0

                // The comparison is strict: with a minValue of 100, "99.5" fails while "100"
                // passes.
                if (amount < eventData.minValue) {
                    amountField.setHelperText(eventData.errorMessage)
                    amountField.setState(AndesAmountFieldState.Error)
                    eventData.errorEvent?.let { flox.performEvent(it) }
                } else {
                    eventData.successEvent?.let { flox.performEvent(it) }
                }
            }
            // This runs only when the payload was read. It still runs when the content view is
            // missing, and it comes after any follow-up event has been dispatched.
            performerCallback?.onComplete()
        }
    }
}
