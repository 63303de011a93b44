/*
 * Declares an empty interface that places no requirements on implementers.
 */
package com.quanerex.android.traceability.core.domain;

public interface TraceabilityTracker {
}
