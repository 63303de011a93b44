/*
 * True while the current time lies between startPrefetchTime and that time plus duration seconds,
 * both ends inclusive; a start of 10000 with duration 5 gives 10000..15000.
 */
package com.quanerex.android.mlwebkit.component.prefetch.storage.model

internal fun PrefetchStorageModel.isWithinDuration(): Boolean {

    if (duration <= 0) return false

    val durationLimit = startPrefetchTime + (duration * MILLISECONDS_IN_SECOND)
    val currentTime = System.currentTimeMillis()

    return currentTime in startPrefetchTime..durationLimit
}

private const val MILLISECONDS_IN_SECOND: Int = 1000
