/*
 * Title settings for a bottom sheet that can be converted into the shared title component's
 * properties.
 */
package com.quanerex.android.mp3.components.bottomsheet

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.title.FujiTitleProperties

@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiBottomSheetTitleProperties(
    val text: String,
    val hierarchy: FujiTitleHierarchy,
    val secondLevel: FujiBottomSheetTitleSecondLevel? = null,
) {
    /**
     * Copies text and hierarchy directly, and a null secondLevel stays null instead of being
     * converted.
     */
    internal fun toFujiTitleProperties(): FujiTitleProperties {
        return FujiTitleProperties(
            text = text,
            hierarchy = hierarchy,
            secondLevel = secondLevel?.toFujiTitleSecondLevel()
        )
    }
}
