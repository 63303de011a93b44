/*
 * Handles addresses_go_back by forwarding to the host activity's onBackPressed. With dataType Any
 * it accepts any payload and never reads it.
 */
package com.quanerex.android.addresses.core.framework.flox.events.performer

import com.quanerex.android.addresses.core.framework.flox.core.FloxEventPerformer
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxEventPerformer(
    dataType = Any::class,
    key = "addresses_go_back",
)
class GoBackEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent, callback: PerformerCallback?) {
        // When flox has no activity nothing happens, but the callback still completes.
        flox.activity?.onBackPressed()
        callback?.onComplete()
    }
}
