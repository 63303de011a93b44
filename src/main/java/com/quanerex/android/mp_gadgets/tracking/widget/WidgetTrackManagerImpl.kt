/*
 * Implements TrackingWidget by holding the given Context and TrackingContract as public
 * properties, with only an empty companion object in its body.
 */
package com.quanerex.android.mp_gadgets.tracking.widget

import android.content.Context
import com.quanerex.android.tfs_commons.tracking.TrackingContract

/**
 * Implementation of [TrackingWidget].
 */
class WidgetTrackManagerImpl(val context: Context, val trackerRepository: TrackingContract) : TrackingWidget {

    companion object {
    }

}
