/*
 * Sends an app analytics event for a path, with optional data and the nfc_payments context.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.wrapper

import com.quanerex.android.melidata.MeliDataTracker

internal object AnalyticsTracker {
    @JvmStatic
    fun trackEvent(path: String, data: Map<String, Any?>?) {
        MeliDataTracker.trackApp(path).apply {
            // Null data skips withData; the event is still sent.
            data?.let { this.withData(it) }
            this.withApplicationContext("nfc_payments")
        }.send()
    }
}
