/*
 * Base for tracking events sent through MeliDataTracker under the nfc_payments application
 * context; the event path is the path followed by the optional suffix.
 */
package com.quanerex.android.nfcpayments.core.utils.tracker

import android.content.Context
import com.quanerex.android.melidata.MeliDataTracker

internal abstract class TrackingEvent(
    private val path: String,
    private val suffix: String?,
    private val params: Map<String, Any>?
) {

    fun send(context: Context) {
        MeliDataTracker
            .trackEvent("$path${suffix ?: ""}")
            .apply {
                // Data is attached only when params is non-null.
                params?.let { withData(it) }
            }
            .withApplicationContext("nfc_payments")
            .send()
    }

    private companion object
}
