package com.quanerex.android.everest_canvas.compose

import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * The semantics a composable image sets, so tests can find it by its source.
 */
object ComposeCanvasImageProperties {
    val SEMANTICS_KEY = SemanticsPropertyKey<Any>("ImageSource")
}
