/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.quanerex.android.traceability.core.domain.eventtrack;

public interface EventTrackSender {
}
