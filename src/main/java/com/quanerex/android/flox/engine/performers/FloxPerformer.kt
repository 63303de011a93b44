package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * An [EventPerformer] whose callback is a [PerformCallback]. The dispatcher calls the
 * [EventPerformer] form, which wraps the callback it gets.
 */
interface FloxPerformer : EventPerformer {

    fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformCallback?)

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        perform(flox, event, callback?.let { target -> if (target is PerformCallback) target else PerformCallback { target.onComplete() } })
    }
}
