/*
 * Runs the events stored on another brick, found by the brick id carried in the event data, under
 * the key perform_brick_event.
 */
package com.quanerex.android.addresses.core.framework.flox.events.performer

import com.google.android.gms.internal.mlkit_vision_common.T3
import com.quanerex.android.addresses.core.framework.flox.bricks.data.EventBrickData
import com.quanerex.android.addresses.core.framework.flox.core.FloxEventPerformer
import com.quanerex.android.addresses.core.framework.flox.events.data.PerformEventBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxEventPerformer(
    dataType = PerformEventBrickData::class,
    key = "perform_brick_event"
)
class PerformBrickEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent, callback: PerformerCallback?) {
        val data = event.getData<PerformEventBrickData>() ?: throw IllegalArgumentException("The perform brick event performers require the data to be not null.")
        // The chain stops silently when no brick has that id, when the brick has no data, when its
        // data is not EventBrickData, or when its events are null. Only events found past all of
        // these reach T3.b.
        flox.getBrick(data.brickId)?.data?.let { it as? EventBrickData }?.events?.let {
            T3.b(flox, it)
        }
        // Completes even when nothing ran.
        callback?.onComplete()
    }
}
