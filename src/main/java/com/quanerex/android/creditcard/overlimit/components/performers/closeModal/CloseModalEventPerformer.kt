/*
 * Handles the credit_card_overlimit_close_modal event by sending a back press to the current
 * activity and then reporting completion.
 */
package com.quanerex.android.creditcard.overlimit.components.performers.closeModal

import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credit_card_overlimit_close_modal")
class CloseModalEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent, callback: PerformerCallback?) {
        // With no activity the back press is skipped, but the callback still completes.
        flox.activity?.onBackPressed()
        callback?.onComplete()
    }
}
