/*
 * Sends event-type tracks through TrackBuilder, keyed by a path, optionally with the calling view
 * attached as data.
 */
package com.quanerex.android.meliuser.common.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

class EventTracker2(@JvmField val tracker: MeliDataTracker = MeliDataTracker.INSTANCE) {
    @JvmField
    var screenName: String = ""

    fun trackEvent(path: String) {
        TrackBuilder(TrackType.EVENT, path).send()
    }

    /**
     * Works like trackEvent, but stores callerView under the caller_view data key before sending.
     */
    fun trackEventWithCallerView(path: String, callerView: String) {
        TrackBuilder(TrackType.EVENT, path)
            .withData("caller_view", callerView)
            .send()
    }
}
