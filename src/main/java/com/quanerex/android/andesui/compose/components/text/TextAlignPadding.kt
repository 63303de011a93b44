/*
 * Adds top padding of spacing minus alignment, or bottom padding of the shortfall when alignment
 * is larger.
 */
package com.quanerex.android.andesui.compose.components.text

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.textAlignPadding(spacing: Dp, alignment: Dp): Modifier {
    val padding = spacing - alignment
    if (padding >= 0.dp) {
        return this.then(Modifier.padding(top = padding))
    } else {
        // For example, spacing 4.dp and alignment 6.dp give 2.dp of bottom padding.
        return this.then(Modifier.padding(bottom = alignment - spacing))
    }
}
