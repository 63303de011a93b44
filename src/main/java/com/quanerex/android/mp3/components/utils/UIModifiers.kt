/*
 * Dims a modifier to 34% opacity when toggle is true and otherwise returns it unchanged.
 */
package com.quanerex.android.mp3.components.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

fun Modifier.disabled(toggle: Boolean) = if (toggle) {
    alpha(DISABLED_ALPHA)
} else {
    this
}

private const val DISABLED_ALPHA = 0.34f
