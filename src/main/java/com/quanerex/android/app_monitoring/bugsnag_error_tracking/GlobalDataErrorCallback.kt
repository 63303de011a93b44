/*
 * Bugsnag error callback that attaches the given attributes to each event under the "GLOBAL DATA"
 * section; BugsnagErrorTracker passes mode 0 for custom errors and 1 for breadcrumbs.
 */
package com.quanerex.android.app_monitoring.bugsnag_error_tracking

import com.bugsnag.android.Event
import com.bugsnag.android.OnErrorCallback
import com.google.android.gms.internal.mlkit_vision_face.o3
import com.google.android.gms.internal.mlkit_vision_face.p3

class GlobalDataErrorCallback(
    private val metadata: Map<*, *>,
    private val mode: Int,
) : OnErrorCallback {
    override fun onError(event: Event): Boolean {
        when (mode) {
            0 -> event.addMetadata(
                "GLOBAL DATA",
                o3.a(
                    p3.c(),
                    metadata,
                ),
            )

            else -> event.addMetadata(
                "GLOBAL DATA",
                o3.a(
                    p3.c(),
                    metadata,
                ),
            )
        }
        // Returning true lets Bugsnag keep and send the event.
        return true
    }
}
