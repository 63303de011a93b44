/*
 * On invoke, hands its stored path and event data, with values of any type, to w6.q.
 */
package com.quanerex.android.nfcpushprovisioning.core.init.tracking

import com.google.android.gms.internal.mlkit_vision_common.w6

internal class TrackInitResultAnyAction(
    private val tracker: TPCSDKInitTracker,
    private val path: String,
    private val eventData: Map<String, Any>
) : () -> Unit {

    override fun invoke() {
        w6.q(path, eventData)
    }
}
