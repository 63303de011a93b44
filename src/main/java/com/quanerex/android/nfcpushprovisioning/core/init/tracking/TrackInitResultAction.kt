/*
 * No-argument function that, when invoked, passes its stored path and string-valued event data to
 * w6.q.
 */
package com.quanerex.android.nfcpushprovisioning.core.init.tracking

import com.google.android.gms.internal.mlkit_vision_common.w6

internal class TrackInitResultAction(
    private val tracker: TPCSDKInitTracker,
    private val path: String,
    private val eventData: Map<String, String>
) : () -> Unit {

    override fun invoke() {
        w6.q(path, eventData)
    }
}
