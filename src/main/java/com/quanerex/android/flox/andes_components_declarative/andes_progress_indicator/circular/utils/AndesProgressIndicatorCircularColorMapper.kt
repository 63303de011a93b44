/*
 * Maps a color name to a circular indicator color, comparing case-insensitively so "Accent" and
 * "accent" match. Null or any unknown name falls back to defaultColors.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.circular.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularColor

@Composable
fun AndesProgressIndicatorCircularColor.Companion.fromString(color: String?): AndesProgressIndicatorCircularColor {
    return when (color?.lowercase()) {
        "accent" -> accent()
        "positive" -> positive()
        "negative" -> negative()
        else -> defaultColors
    }
}
