/*
 * Forwards review-screen tracking calls to the injected Tracker2, always under the fixed base
 * "/pay_ticket_on/review".
 */
package com.quanerex.android.pay_ticket_on.payticket.tracking

import android.content.Context
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.tfs_commons.tracking.Tracker2
import java.io.Serializable

class ReviewTracker(val context: Context, val trackerRepository: Tracker2) {

    fun track(type: TrackType, path: String = "", data: Serializable? = null) {
        // An empty path and null data pass through unchanged to Tracker2.
        trackerRepository.track(type,"/pay_ticket_on/review",path,context,data)
    }
}
