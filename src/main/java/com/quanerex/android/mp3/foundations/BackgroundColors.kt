/*
 * Bundles the background colors into one value whose equality compares all three.
 */
package com.quanerex.android.mp3.foundations

import androidx.compose.ui.graphics.Color

data class BackgroundColors(
    val primary: Color,
    val secondary: Color,
    val overlay: Color,
)
