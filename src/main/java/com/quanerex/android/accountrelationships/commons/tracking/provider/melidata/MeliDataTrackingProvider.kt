/*
 * Turns a notification tracking record into a MeliData event at the record's path, attaching its
 * query parameters before sending.
 */
package com.quanerex.android.accountrelationships.commons.tracking.provider.melidata

import com.quanerex.android.accountrelationships.commons.tracking.provider.TrackingProvider
import com.quanerex.android.accountrelationships.underage.tracking.notification.UAListenerNotificationTracker
import com.quanerex.android.melidata.MeliDataTracker

internal class MeliDataTrackingProvider : TrackingProvider {
    override fun track(data: UAListenerNotificationTracker) {
        MeliDataTracker
            .trackEvent(data.path)
            .also {
                // Every key/value pair is added with withData, then send runs on the event
                // returned by trackEvent.
                data
                    .queryParams.map { (key, value) ->
                        it.withData(key, value)
                    }
            }.send()
    }
}
