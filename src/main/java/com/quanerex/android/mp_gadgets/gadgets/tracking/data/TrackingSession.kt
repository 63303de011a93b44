/*
 * Tags a tracking session with a UUID; SessionStart is its only subtype.
 */
package com.quanerex.android.mp_gadgets.gadgets.tracking.data

import java.util.UUID

internal sealed class TrackingSession(val sessionId: UUID) {
    class SessionStart(sessionUUID: UUID) : TrackingSession(sessionUUID)
}
