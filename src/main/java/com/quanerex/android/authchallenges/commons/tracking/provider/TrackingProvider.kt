package com.quanerex.android.authchallenges.commons.tracking.provider

import com.quanerex.android.authchallenges.commons.tracking.send.TrackingEvent

/**
 * A destination for tracking events. [track], [trackEvent] and [dispatch] are the names callers
 * use; all of them send the event.
 */
interface TrackingProvider {

    fun send(data: TrackingEvent)

    fun track(data: TrackingEvent) = send(data)

    fun trackEvent(data: TrackingEvent) = send(data)

    fun dispatch(data: TrackingEvent) = send(data)
}
