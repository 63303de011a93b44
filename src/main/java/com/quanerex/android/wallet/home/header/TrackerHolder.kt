package com.quanerex.android.wallet.home.header

import com.quanerex.android.wallet.home.tracking.TrackingDispatcher

/**
 * Mutable holder for one tracking dispatcher, null until a caller assigns it.
 */
class TrackerHolder {
    var tracker: TrackingDispatcher? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
