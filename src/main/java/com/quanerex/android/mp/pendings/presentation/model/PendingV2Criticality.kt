/*
 * Maps each of the four criticality levels to theme colors, badge hierarchy, progress indicator
 * style and icon color, and in most properties HIGHEST is styled apart from the other three. Every
 * getter is composable, so these values can only be read during composition, where AndesTheme
 * supplies the current palette.
 */
package com.quanerex.android.mp.pendings.presentation.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorColor
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorStyleDefaults
import com.quanerex.android.andes.components.theme.AndesTheme

enum class PendingV2Criticality {
    HIGHEST,
    HIGH,
    MEDIUM,
    LOW;

    /**
     * HIGHEST gets the negative subtle background, while HIGH, MEDIUM and LOW share the accent
     * subtle color at 60% alpha.
     */
    val backgroundColor: Color
        @Composable
        @JvmName("getBackgroundColor")
        get() = if (this == HIGHEST) {
            AndesTheme.colors.negative.subtle.background
        } else {
            AndesTheme.colors.accent.subtle.copy(alpha = 0.6f)
        }

    /**
     * This is the only property that gives each level its own value.
     */
    val titleColor: Color
        @Composable
        @JvmName("getTitleColor")
        get() = when (this) {
            HIGHEST -> AndesTheme.colors.neutral.strong
            HIGH -> AndesTheme.colors.negative.strong.contrast
            MEDIUM -> AndesTheme.colors.negative.strong.background
            LOW -> AndesTheme.colors.neutral.primary
        }

    val messageColor: Color
        @Composable
        @JvmName("getMessageColor")
        get() = if (this == HIGHEST) {
            AndesTheme.colors.neutral.strong
        } else {
            AndesTheme.colors.neutral.primary
        }

    /**
     * HIGHEST maps to the LOW badge hierarchy, and all other levels map to HIGH.
     */
    val badgeHierarchy
        @Composable
        @JvmName("getBadgeHierarchy")
        get() = if (this == HIGHEST) {
            AndesBadgeHierarchy.LOW
        } else {
            AndesBadgeHierarchy.HIGH
        }

    /**
     * Only HIGHEST uses a circular indicator, and the rest use a linear one.
     */
    val progressType
        @Composable
        @JvmName("getProgressType")
        get() = if (this == HIGHEST) {
            AndesProgressIndicatorStyleDefaults.CIRCULAR
        } else {
            AndesProgressIndicatorStyleDefaults.LINEAR
        }

    /**
     * Only HIGH gets the negative color, and HIGHEST, MEDIUM and LOW fall through to accent.
     */
    val progressColor
        @Composable
        @JvmName("getProgressColor")
        get() = when (this) {
            HIGH -> AndesProgressIndicatorColor.negative()
            else -> AndesProgressIndicatorColor.accent()
        }

    /**
     * HIGHEST and HIGH share the negative badge color.
     */
    val iconSource
        @Composable
        @JvmName("getIconSource")
        get() = when (this) {
            HIGHEST, HIGH -> AndesBadgeColor.negative()
            MEDIUM -> AndesBadgeColor.caution()
            LOW -> AndesBadgeColor.informative()
        }
}
