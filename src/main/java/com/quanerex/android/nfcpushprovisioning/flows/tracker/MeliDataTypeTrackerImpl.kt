/*
 * Implements Tracker2, holding a MeliDataTrackerWrapper2 received through its constructor.
 */
package com.quanerex.android.nfcpushprovisioning.flows.tracker

class MeliDataTypeTrackerImpl(private val meliDataTypeTracker: MeliDataTrackerWrapper2) : Tracker2 {
}
