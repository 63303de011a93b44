/*
 * Adds two nullable timestamps, startTime and endTime, to a plain AttestationEventSender, and
 * nothing here reads or sets them.
 */
package com.quanerex.android.security.attestation.trackers

import com.quanerex.android.security.attestation.AttestationEventSender

class TimedTracker(
    source: String,
    route: String?
) : AttestationEventSender(
    queue = source,
    route = route
) {
    companion object

    var startTime: Long? = null
    var endTime: Long? = null
}
