package com.quanerex.android.startupinitializer.application.scope

import android.app.Application
import android.util.Log
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.startupinitializer.application.track.ConfigurableTiming
import com.quanerex.android.startupinitializer.application.track.TrackEvent

/**
 * The scope of the application's onCreate: each configurable is configured at once, on the
 * calling (main) thread, and its timing is added to [tracker]. A name is configured once;
 * registering it again does nothing.
 */
open class MainConfigurableScope(
    override val application: Application,
    val tracker: MutableList<TrackEvent>,
    val registry: MutableSet<String>,
) : ConfigurableScope {

    protected open val async: Boolean = false

    override fun register(configurable: Configurable, name: String) {
        if (!registry.add(name)) {
            Log.w(TAG, "configurable registered twice: $name")
            return
        }
        // Section names are limited to 127 characters.
        android.os.Trace.beginSection(name.take(MAX_SECTION_NAME))
        val start = System.currentTimeMillis()
        try {
            configurable.configure(application)
        } finally {
            android.os.Trace.endSection()
        }
        tracker.add(ConfigurableTiming(lazyOf(name), start, System.currentTimeMillis(), async))
    }

    private companion object {
        const val TAG = "ConfigurableScope"
        const val MAX_SECTION_NAME = 127
    }
}
