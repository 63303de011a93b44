/*
 * Exposes a TrackAdditionalInfoHolder through tracker. It is created on the first read and
 * returned unchanged on every later read of this provider.
 */
package com.quanerex.android.instore.core.di

import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoContract
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoHolder

class TrackingProvider {
    private val trackerFactory = DiPlaceholder()
    private var trackingHolder: TrackAdditionalInfoHolder? = null

    val tracker: TrackAdditionalInfoContract
        get() {
            return trackingHolder
                ?: TrackAdditionalInfoHolder()
                    .also { trackingHolder = it }
        }

}
