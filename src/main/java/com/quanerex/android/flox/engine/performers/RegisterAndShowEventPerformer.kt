package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.RegisterAndShowData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.tracking.FloxTracking

/**
 * Registers the event's brick, then performs the event that shows it, which each kind of
 * performer makes from the data and the original event's tracking.
 */
abstract class RegisterAndShowEventPerformer : EventPerformer {

    abstract fun createEvent(data: RegisterAndShowData, tracking: FloxTracking?): FloxEvent<*>

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = event.data as? RegisterAndShowData
        val brick = data?.brick
        if (data == null || brick == null) {
            callback?.onComplete()
            return
        }
        flox.registerBricksInDatasource(listOf(brick))
        flox.performEvent(createEvent(data, event.tracking), callback)
    }
}
