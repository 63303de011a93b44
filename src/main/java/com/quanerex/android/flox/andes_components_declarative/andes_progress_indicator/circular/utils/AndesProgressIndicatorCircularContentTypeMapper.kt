/*
 * Maps a content type name, compared after lowercasing, to a circular indicator content type.
 * "none", null and any unrecognized name all yield PRIMARY, so only "icon" and "counter" change
 * the result.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.circular.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularContentType

@Composable
fun AndesProgressIndicatorCircularContentType.Companion.fromString(colorContent: String?): AndesProgressIndicatorCircularContentType {
    return when (colorContent?.lowercase()) {
        "icon" -> SECONDARY
        "none" -> PRIMARY
        "counter" -> NEGATIVE
        else -> PRIMARY
    }
}
