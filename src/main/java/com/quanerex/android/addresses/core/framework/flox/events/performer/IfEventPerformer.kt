/*
 * Branches a flow: it evaluates the event's condition against flox and runs either the onTrue or
 * the onFalse event list through T3.b.
 */
package com.quanerex.android.addresses.core.framework.flox.events.performer

import com.google.android.gms.internal.mlkit_vision_common.T3
import com.quanerex.android.addresses.core.framework.flox.core.FloxEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.data.IfEventData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxEventPerformer(
    dataType = IfEventData::class,
    key = "if",
)
class IfEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent, callback: PerformerCallback?) {
        val data = event.getData<IfEventData>() ?: throw IllegalArgumentException("The if event performer require the data to be not null.")
        val condition = data.condition.evaluate(flox)
        // The condition result is nullable, and a null result runs neither branch. A null branch
        // list is also skipped: for example, a true condition with onTrue null runs nothing.
        condition?.let {
            val events = if (it) data.onTrue else data.onFalse
            events?.let { list -> T3.b(flox, list) }
        }
        // Reached on every path that does not throw, whichever branch ran.
        callback?.onComplete()
    }
}
