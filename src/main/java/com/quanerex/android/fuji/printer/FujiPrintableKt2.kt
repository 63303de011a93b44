/*
 * Attaches visibility tracking to composables when a printer is provided higher up.
 * FujiPrintableSubcomponents provides its tracks and a visibility callback built around a
 * dispatcher of tracks and printer. printableSubcomponent reads that callback and reports
 * visibility with the callback's threshold, while fujiPrintable reads the printer itself. When its
 * required local is null, each function leaves its content or modifier unchanged.
 */
package com.quanerex.android.fuji.printer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.addresses.core.presentation.floxrender.ActionDispatcher
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.provider.ListenerFactory
import com.quanerex.android.fuji.fintechui.list.FujiSelector
import com.quanerex.android.fuji.printer.subcomponent.PrintableSubcomponent

@Composable
fun FujiPrintableSubcomponents(
    tracks: FujiSubcomponentsTracks2,
    threshold: Float = 0.2f,
    content: @Composable () -> Unit,
) {
    // With no printer in scope the content still renders, only without tracks or a visibility
    // callback.
    LocalFujiPrinter.current?.let { printer ->
        val dispatcher = remember(tracks, printer) { ActionDispatcher(tracks, printer) }
        CompositionLocalProvider(LocalTracks provides tracks) {
            FujiSubcomponentVisibilityCallback(
                callback = SubcomponentVisibilityCallback2(threshold, dispatcher),
            ) {
                content()
            }
        }
    } ?: content()
}

/**
 * Defaults to null, so reads outside FujiPrintableSubcomponents see no tracks.
 */
val LocalTracks = compositionLocalOf<FujiSubcomponentsTracks2?> { null }

@Composable
fun Modifier.fujiPrintable(
    track: PrintableComponent,
    threshold: Float = 0.2f,
): Modifier {
    val fujiPrinter = LocalFujiPrinter.current
    return if (fujiPrinter == null) {
        this
    } else {
        val selector = remember(track, fujiPrinter) { FujiSelector(fujiPrinter) }

        this.fujiOnVisibilityChange(threshold, selector)
    }
}

@Composable
fun Modifier.printableSubcomponent(
    subcomponent: PrintableSubcomponent,
): Modifier {
    val callback = LocalSubcomponentVisibilityCallback.current
    return if (callback == null) {
        this
    } else {
        val selector by remember {
            derivedStateOf(ListenerFactory(callback, subcomponent, 5))
        }

        this.fujiOnVisibilityChange(callback.threshold, selector)
    }
}
