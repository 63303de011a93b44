/*
 * Implements EventPerformer with an empty perform, so any event handed to it is dropped and its
 * callback is never invoked.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

class NfcCardNoOpPerformer : EventPerformer {
    /**
     * No operation performed.
     */
    override fun perform(flox: Flox, eventData: FloxEvent<*>, performerCallback: PerformerCallback?) {
        /* Keep empty */
    }
}
