/*
 * Declares TrackingLimiter, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.tracking.limiter;

public interface TrackingLimiter {
}
