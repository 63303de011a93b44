package com.quanerex.android.nfcpushprovisioning.core.init.tracking

import com.google.android.gms.internal.mlkit_vision_common.w6

/**
 * Each invoke sends the same eventData again. Unlike the result actions, the path is fixed here.
 */
internal class TrackInitIntentAction(
    private val tracker: TPCSDKInitTracker,
    private val eventData: Map<String, String>
) : () -> Unit {

    override fun invoke() {
        // Sends the init intent event on the fixed init path
        w6.q("/cards/nfc/3rd_party/core/init", eventData)
    }
}
