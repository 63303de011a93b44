package com.quanerex.android.startupinitializer.application.track

/**
 * Reports what was timed during the start once the first screen comes up, then calls onComplete.
 */
fun interface TrackProcessor {
    fun process(onComplete: () -> Unit)
}
