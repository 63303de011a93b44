/*
 * Tracking intervals, where each value is the minimum whole days between sends.
 */
package com.quanerex.android.nfcpushprovisioning.core.track.limiter

enum class TrackFrequency(val value: Int) {
    DAILY(1),
    WEEKLY(7),
    MONTHLY(30)
}
