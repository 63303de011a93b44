/*
 * Sends one melidata event whose path comes from an Event, adding the context and items data, and
 * does nothing when the data or path is missing.
 */
package com.quanerex.android.variations.util

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.variations.model.tracking.Event
import com.quanerex.android.variations.model.tracking.MelidataEventData

object MelidataEventSender {

    @JvmStatic
    fun sendEvent(extraEvent: Event?, melidataEventData: MelidataEventData?) {
        // The !! below relies on this check having seen a non-null path.
        if (melidataEventData != null && extraEvent?.melidataEvent?.path != null) {
            MeliDataTracker.trackEvent(
                extraEvent.melidataEvent!!.path
            )
                .withData("context", melidataEventData.context)
                .withData("items", melidataEventData.items)
                .send()
        }
    }
}
