/*
 * Keeps the set of currently visible tracks and passes all of them to the subclass's print once
 * visibility changes settle. Each onVisibilityChange updates the set and restarts a debounce job
 * in the supplied scope, so only the last change within debounce milliseconds leads to a print.
 * The FujiPrinter composable publishes an instance through LocalFujiPrinter.
 */
package com.quanerex.android.mp3.components.tracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

abstract class FujiPrinter(private val coroutineScope: CoroutineScope) {
    private var printJob: Job? = null

    open val debounce: Long = 500L
    /**
     * Entries are keyed by Track.key, so a second track with the same key replaces the first, and
     * hiding either one removes the entry.
     */
    private val visibleTracks = mutableMapOf<String, Track>()

    abstract fun print(tracks: List<Track>)

    private fun debouncePrint() {
        // Cancelling the pending job collapses bursts: three changes 100 ms apart give one print
        // 500 ms after the last.
        printJob?.cancel()
        printJob = coroutineScope.launch {
            // Only the wait runs on Dispatchers.Default; print runs in the scope's own context.
            withContext(Dispatchers.Default) {
                delay(debounce)
            }
            // toList copies the values, so print gets a list that later map changes do not alter.
            print(visibleTracks.values.toList())
        }
    }

    internal fun clear() {
        visibleTracks.clear()
    }

    internal fun onVisibilityChange(track: Track, visible: Boolean) {
        if (visible) {
            visibleTracks[track.key] = track
        } else {
            visibleTracks.remove(track.key)
        }
        debouncePrint()
    }

    interface Track {
        val key: String
    }
}

// No printer is provided by default.
@SuppressLint("ComposeCompositionLocalUsage")
internal val LocalFujiPrinter: ProvidableCompositionLocal<FujiPrinter?> = compositionLocalOf { null }

@Composable
fun FujiPrinter(
    printer: FujiPrinter,
    content: @Composable () -> Unit
) = CompositionLocalProvider(
    LocalFujiPrinter provides printer,
    content = content
)
