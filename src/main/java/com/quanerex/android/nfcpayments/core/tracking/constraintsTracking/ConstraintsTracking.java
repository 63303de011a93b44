/*
 * Declares ConstraintsTracking, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.tracking.constraintsTracking;

public interface ConstraintsTracking {
}
