/*
 * Wraps AttestationEventSender without additions, passing source as its queue and route unchanged.
 */
package com.quanerex.android.security.attestation.trackers

import com.quanerex.android.security.attestation.AttestationEventSender

class BasicTracker(
    source: String,
    route: String?
) : AttestationEventSender(
    queue = source,
    route = route
) {
    companion object
}
