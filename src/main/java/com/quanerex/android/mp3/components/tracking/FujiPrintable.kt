/*
 * Reports which composables are on screen to a FujiPrinter supplied through LocalFujiPrinter.
 * fujiPrintable reports a single track's visibility straight to the printer.
 * FujiPrintableSubcomponents provides a track lookup and a shared callback, so
 * printableSubcomponent modifiers beneath it report the track mapped to their subcomponent. While
 * the view state is neither Ready nor Pending, both modifiers clear the printer's visible set
 * instead of tracking.
 */
package com.quanerex.android.mp3.components.tracking

import android.annotation.SuppressLint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.quanerex.android.mp3.components.tracking.subcomponent.FujiSubcomponent
import com.quanerex.android.mp3.components.view.FujiViewState

const val PRINTABLE_VISIBILITY_DEFAULT_THRESHOLD = 0.2F

@SuppressLint("ComposeCompositionLocalUsage")
val LocalFujiSubcomponentsTracks = compositionLocalOf { FujiSubcomponentsTracks() }

@Composable
fun FujiPrintableSubcomponents(
    tracks: FujiSubcomponentsTracks,
    threshold: Float = PRINTABLE_VISIBILITY_DEFAULT_THRESHOLD,
    content: @Composable () -> Unit,
) {
    // With no printer provided, the content renders with no tracking.
    val printer = LocalFujiPrinter.current ?: return content()
    val onChange = remember(tracks, printer) {
        { subcomponent: FujiSubcomponent, visibility: Boolean ->
            val track = tracks[subcomponent]
            // Subcomponents that have no entry in tracks are ignored.
            if (track != null) printer.onVisibilityChange(track, visibility)
        }
    }

    CompositionLocalProvider(LocalFujiSubcomponentsTracks provides tracks) {
        FujiSubcomponentVisibilityCallback(SubcomponentVisibilityCallback(threshold, onChange)) {
            content()
        }
    }
}

@Composable
fun Modifier.fujiPrintable(
    track: FujiPrinter.Track,
    threshold: Float = PRINTABLE_VISIBILITY_DEFAULT_THRESHOLD,
): Modifier = if (skipPrint()) {
    // Clearing empties the printer's visible set but does not schedule a print.
    LocalFujiPrinter.current?.clear()
    this
} else {
    val printer = LocalFujiPrinter.current ?: return this
    // Keying remember on printer and track keeps one lambda instance across recompositions until
    // either changes.
    val callback = remember(printer, track) { { visibility: Boolean -> printer.onVisibilityChange(track, visibility) } }
    fujiOnVisibilityChange(threshold, callback)
}

@Composable
fun Modifier.printableSubcomponent(
    subcomponent: FujiSubcomponent
): Modifier = if (skipPrint()) {
    LocalFujiPrinter.current?.clear()
    this
} else {
    // Outside FujiPrintableSubcomponents there is no callback, so the modifier is returned
    // unchanged.
    val callback = LocalSubcomponentVisibilityCallback.current ?: return this

    val visibilityCallback = remember {
        derivedStateOf {
            { visibility: Boolean -> callback.onChange(subcomponent, visibility) }
        }
    }

    // The threshold comes from the enclosing FujiPrintableSubcomponents, not from this call.
    fujiOnVisibilityChange(callback.threshold, visibilityCallback.value)
}

@Composable
private fun skipPrint(): Boolean {
    val state = FujiViewState.get()
    // Tracking runs only while the view state's class is Ready or Pending; any other state skips
    // it.
    return state != FujiViewState.Ready::class && state != FujiViewState.Pending::class
}
