/*
 * Turns an optional color name into a linear progress indicator color; matching ignores case, and
 * anything that matches no known name falls back to accent.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.linear.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorColor
import java.util.Locale

@Composable
internal fun AndesProgressIndicatorColor.Companion.fromString(colorAndes: String?): AndesProgressIndicatorColor =
    when(colorAndes?.lowercase(Locale.ROOT)) {
        "accent" -> AndesProgressIndicatorColor.accent()
        "positive" -> AndesProgressIndicatorColor.positive()
        "negative" -> AndesProgressIndicatorColor.negative()
        else -> AndesProgressIndicatorColor.accent()
    }
