/*
 * Serializable badge colors for title second levels; each constant becomes an Andes badge color at
 * render time through the composable mapping below.
 */
package com.quanerex.android.fuji.sdui.components.title

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import kotlinx.serialization.Serializable

@Serializable
enum class TitleBadgeColor {
    NEUTRAL,
    INFORMATIVE,
    POSITIVE,
    CAUTION,
    NEGATIVE;

    /**
     * Maps to the matching Andes [AndesBadgeColor].
     */
    @Composable
    fun toAndesBadgeColor(): AndesBadgeColor = when (this) {
        // The Andes factories are composable, so this mapping can only run during composition.
        NEUTRAL -> AndesBadgeColor.neutral()
        INFORMATIVE -> AndesBadgeColor.informative()
        POSITIVE -> AndesBadgeColor.positive()
        CAUTION -> AndesBadgeColor.caution()
        NEGATIVE -> AndesBadgeColor.negative()
    }
}
