package com.quanerex.android.flox.flows.events

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * "exit_flow": closes the flow, that is the activity that hosts its screens.
 */
class ExitFlowEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        flox.safeActivity?.finish()
        callback?.onComplete()
    }
}
