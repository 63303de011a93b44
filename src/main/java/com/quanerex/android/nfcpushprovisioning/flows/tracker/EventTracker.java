/*
 * Declares an empty tracker interface with no methods to implement.
 */
package com.quanerex.android.nfcpushprovisioning.flows.tracker;

public interface EventTracker {
}
