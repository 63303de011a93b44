/*
 * Supplies the carousel style through composition, falling back to AndesCarouselStyle.Default.
 */
package com.quanerex.android.andes.components.carousel

import androidx.compose.runtime.compositionLocalOf

internal object CarouselLocals {
    val LocalCarouselStyle = compositionLocalOf { AndesCarouselStyle.Default }
}
