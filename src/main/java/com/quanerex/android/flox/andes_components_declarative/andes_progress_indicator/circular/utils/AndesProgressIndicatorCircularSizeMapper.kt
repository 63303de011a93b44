/*
 * Maps a size name, compared case-insensitively, to a circular indicator size. "large", null and
 * any unrecognized name all give large(), so an unknown size such as "huge" renders large.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.circular.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize

@Composable
fun AndesProgressIndicatorCircularSize.Companion.fromString(size: String?): AndesProgressIndicatorCircularSize {
    return when (size?.lowercase()) {
        "medium" -> medium()
        "xlarge" -> xLarge()
        "xsmall" -> xSmall()
        "large" -> large()
        "small" -> small()
        else -> large()
    }
}
