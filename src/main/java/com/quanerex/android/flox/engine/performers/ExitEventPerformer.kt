/*
 * Handles the exit event by finishing the current screen's activity.
 */
package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * "exit": closes the current flox screen.
 */
class ExitEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // When no activity is available nothing is finished, but the callback is still completed.
        flox.safeActivity?.finish()
        callback?.onComplete()
    }
}
