/*
 * Serializable set of banner pill colors, each mapped to its matching badge color factory; the
 * mapping is composable, so it runs only during composition.
 */
package com.quanerex.android.fuji.sdui.components.banner

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.BadgeColor
import kotlinx.serialization.Serializable

@Serializable
enum class BannerPillColor {
    BRAND,
    POSITIVE,
    NEGATIVE,
    CAUTION,
    INFORMATIVE,
    NEUTRAL;

    @Composable
    fun toAndesBadgeColor(): BadgeColor {
        // The when is exhaustive, so a new constant fails compilation until it is mapped.
        return when (this) {
            BRAND -> BadgeColor.brand()
            POSITIVE -> BadgeColor.positive()
            NEGATIVE -> BadgeColor.negative()
            CAUTION -> BadgeColor.caution()
            INFORMATIVE -> BadgeColor.informative()
            NEUTRAL -> BadgeColor.neutral()
        }
    }
}
