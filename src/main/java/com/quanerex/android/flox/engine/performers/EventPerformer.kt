package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * Runs one kind of event. The dispatcher creates a new instance for every event of the types it
 * was registered for, and hands it the callback that the caller of performEvent gave.
 */
interface EventPerformer : Performer {
    fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?)
}
