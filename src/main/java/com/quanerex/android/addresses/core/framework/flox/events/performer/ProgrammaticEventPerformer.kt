/*
 * Lets code run a Runnable as a flow event under the key programmatic_event.
 */
package com.quanerex.android.addresses.core.framework.flox.events.performer

import com.quanerex.android.addresses.core.framework.flox.core.FloxEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.data.ProgrammaticEventData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxEventPerformer(
    dataType = ProgrammaticEventData::class,
    key = "programmatic_event",
)
class ProgrammaticEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent, callback: PerformerCallback?) {
        // Unlike most performers here, missing data does not throw: null data or a null runnable
        // just skips to completion. The runnable runs synchronously, so the callback fires after
        // it returns, and not at all if it throws.
        val data = event.getData<ProgrammaticEventData>()
        data?.runnable?.run()

        callback?.onComplete()
    }
}
