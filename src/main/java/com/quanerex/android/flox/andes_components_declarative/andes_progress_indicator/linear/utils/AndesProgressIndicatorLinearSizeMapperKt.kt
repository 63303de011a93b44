/*
 * Turns an optional size name into a linear progress indicator size; matching ignores case, and
 * null or unknown names give small.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.linear.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorSize
import java.util.Locale

@Composable
internal fun AndesProgressIndicatorSize.Companion.fromString(sizeAndes: String?): AndesProgressIndicatorSize =
    when (sizeAndes?.lowercase(Locale.ROOT)) {
        "small" -> AndesProgressIndicatorSize.small()
        "large" -> AndesProgressIndicatorSize.large()
        else -> AndesProgressIndicatorSize.small()
    }
