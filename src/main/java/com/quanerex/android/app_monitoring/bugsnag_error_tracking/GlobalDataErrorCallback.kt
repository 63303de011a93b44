/*
 * Bugsnag error callback that copies a given map into the event's "GLOBAL DATA" metadata section,
 * turning each key into a string with toString; both mode values follow the same path.
 */
package com.quanerex.android.app_monitoring.bugsnag_error_tracking

import com.bugsnag.android.Event
import com.bugsnag.android.OnErrorCallback

class GlobalDataErrorCallback(
    private val metadata: Map<*, *>,
    private val mode: Int,
) : OnErrorCallback {
    override fun onError(event: Event): Boolean {
        when (mode) {
            0 -> event.addMetadata(
                "GLOBAL DATA",
                metadata.entries.associate { (key, value) -> key.toString() to value },
            )

            else -> event.addMetadata(
                "GLOBAL DATA",
                metadata.entries.associate { (key, value) -> key.toString() to value },
            )
        }
        // Returning true keeps the event, so it is still delivered.
        return true
    }
}
