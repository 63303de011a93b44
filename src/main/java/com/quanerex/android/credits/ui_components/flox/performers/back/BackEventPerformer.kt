/*
 * Handles the "credits_back" Flox event by triggering back navigation on the Flox's activity, then
 * reporting completion to the optional callback.
 */
package com.quanerex.android.credits.ui_components.flox.performers.back

import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_back")
class BackEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // With no activity attached, the safe call skips navigation, yet the callback below still
        // completes.
        flox.activity?.onBackPressed()
        callback?.onComplete()
    }
}
