/*
 * Completion handler that clears the processor's tracks, then calls onComplete, whatever error the
 * finished job reports.
 */
package com.quanerex.android.startupinitializer.application.processor

internal class ClearAndComplete(
    private val processor: DefaultTrackProcessor,
    private val onComplete: () -> Unit
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        processor.tracks.clear()
        onComplete()
    }
}
