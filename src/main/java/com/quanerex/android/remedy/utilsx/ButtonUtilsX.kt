/*
 * Maps a free-form button type string to a button hierarchy, falling back to loud for null or
 * unknown values.
 */
package com.quanerex.android.remedy.utilsx

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2Type

object ButtonUtilsX {
    @Composable
    fun getHierarchy(type: String?): AndesButtonHierarchy2Type {
        // Matching ignores case, so "LINK" gives mute.
        return when (type?.lowercase()) {
            "transparent", "link" -> AndesButtonHierarchy2Type.mute()
            "quiet", "border_button" -> AndesButtonHierarchy2Type.quiet()
            else -> AndesButtonHierarchy2Type.loud()
        }
    }
}
