package com.quanerex.android.wallet.home.header

import com.quanerex.android.wallet.home.loading.HeaderDomain2
import com.quanerex.android.wallet.home.tracking.TrackingDispatcher

/**
 * Mutable holder grouping a tracking dispatcher, a header model and event data, all null until
 * assigned.
 */
class HeaderTrackingData() {
    var tracker: TrackingDispatcher? = null
    var model: HeaderDomain2? = null
    var eventData: Map<*, *>? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
