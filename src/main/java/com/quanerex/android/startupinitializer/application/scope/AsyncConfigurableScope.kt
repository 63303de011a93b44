package com.quanerex.android.startupinitializer.application.scope

import android.app.Application
import com.quanerex.android.startupinitializer.application.track.TrackEvent

/**
 * The scope of configurables that the main scope hands to a background coroutine: configured the
 * same way, on the thread that registers them, and timed as async.
 */
class AsyncConfigurableScope(
    application: Application,
    tracker: MutableList<TrackEvent>,
    registry: MutableSet<String>,
) : MainConfigurableScope(application, tracker, registry) {
    override val async: Boolean = true
}
