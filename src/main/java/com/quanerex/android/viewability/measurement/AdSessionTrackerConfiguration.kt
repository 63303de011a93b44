/*
 * Holds viewability timing; measureTime is the delay in milliseconds before a track is sent.
 */
package com.quanerex.android.viewability.measurement

data class AdSessionTrackerConfiguration (
    val measureTime: Long = 1000,
    val viewPercentage: Float = 0.50f
)
