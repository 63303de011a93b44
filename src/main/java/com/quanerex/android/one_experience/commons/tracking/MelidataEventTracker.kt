/*
 * Adapts EventTracker to the Melidata sender by building an event track for the path and sending
 * the data and extras with it.
 */
package com.quanerex.android.one_experience.commons.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.one_experience.commons.tracking.melidata.EventTracker
import com.quanerex.android.one_experience.commons.tracking.melidata.MelidataTrackSender

class MelidataEventTracker(val melidataTracker: MelidataTrackSender) : EventTracker {
    override fun trackEvent(path: String?, data: Map<String, Any?>?, extras: Map<String, Any?>?) {
        val builder = MeliDataTracker.trackEvent(path)
        melidataTracker.send(data, null, extras, builder)
    }
}
