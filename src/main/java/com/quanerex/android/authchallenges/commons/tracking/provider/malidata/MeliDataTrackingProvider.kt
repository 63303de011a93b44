/*
 * Sends tracking events through MeliDataTracker. A MaliDataTrackEvent becomes a view track and a
 * MaliDataEvent becomes an event track, each carrying every param as data before send. Any other
 * TrackingEvent is silently ignored.
 */
package com.quanerex.android.authchallenges.commons.tracking.provider.malidata

import com.quanerex.android.authchallenges.commons.tracking.provider.TrackingProvider
import com.quanerex.android.authchallenges.commons.tracking.send.TrackingEvent
import com.quanerex.android.melidata.MeliDataTracker

class MeliDataTrackingProvider : TrackingProvider {

    override fun send(data: TrackingEvent) {
        if (data is MaliDataTrackEvent) {
            MeliDataTracker.trackView(data.eventName).run {
                data.params.map {
                    // A param with a non-String key makes this cast throw ClassCastException
                    // before send runs.
                    this.withData(it.key as String, it.value)
                }

                this.send()
            }
        } else if (data is MaliDataEvent) {
            MeliDataTracker.trackEvent(data.eventName).run {
                data.params.map {
                    this.withData(it.key as String, it.value)
                }

                this.send()
            }
        }
    }
}
