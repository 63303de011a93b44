/*
 * Sends one app tracking event for path, adding data only when non-null, always with the module
 * application context.
 */
package com.quanerex.android.nfcpushprovisioning.flows.tracker

import com.quanerex.android.melidata.MeliDataTracker

object MeliDataTrackerWrapper2 {
    @JvmStatic
    fun trackEvent(path: String, data: Map<*, *>?) {
        MeliDataTracker.trackApp(path).apply {
            data?.let { withData(it) }
            withApplicationContext("nfcpushprovisioning_module")
        }.send()
    }
}
