package com.quanerex.android.flox.utils

import android.os.SystemClock

/**
 * Timing of a flox screen's life, from when its dependencies are made.
 */
class FloxMetrics {

    val createdAtMillis: Long = SystemClock.elapsedRealtime()

    /** Milliseconds since these metrics were made. */
    fun elapsedMillis(): Long = SystemClock.elapsedRealtime() - createdAtMillis
}
