/*
 * Maps the simple Fuji button's options (background type, hierarchy, size) onto Andes button
 * values and Andes theme colors, and picks colors for its icon and circular progress indicator.
 * Each mapping is a `when` over the enum entries. The hierarchy, icon-color and size mappings are
 * `@Composable`, so they can only be called from composition. The background-type and
 * progress-indicator mappings are plain functions.
 */
package com.quanerex.android.mp3.components.button.simple

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.button.AndesButtonDefaults
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressIndicatorCircularColor

/**
 * Returns an Andes Int constant: BASIC gives DEFAULT and COMPLEX gives ON_FILL.
 */
internal fun FujiButtonSimpleBackgroundType.getAndesBackgroundType(): Int {
    return when(this) {
        FujiButtonSimpleBackgroundType.BASIC -> AndesButtonDefaults.DEFAULT
        FujiButtonSimpleBackgroundType.COMPLEX -> AndesButtonDefaults.ON_FILL
    }
}

@Composable
internal fun FujiButtonSimpleHierarchy.getAndesHierarchy(): AndesButtonHierarchy2 {
    return when (this) {
        FujiButtonSimpleHierarchy.LOUD -> AndesButtonHierarchy2.loud()
        FujiButtonSimpleHierarchy.QUIET -> AndesButtonHierarchy2.quiet()
        FujiButtonSimpleHierarchy.MUTE -> AndesButtonHierarchy2.mute()
    }
}

@Composable
internal fun FujiButtonSimpleHierarchy.getAndesIconColor(
    backgroundType: FujiButtonSimpleBackgroundType,
    filled: Boolean
): Color {
    // Branch order matters: the filled-and-COMPLEX case must come before the plain `filled` case,
    // or COMPLEX buttons would get the BASIC colors. For example, LOUD gives primary when filled
    // on COMPLEX but inverse when filled on BASIC.
    return when {
        filled && backgroundType == FujiButtonSimpleBackgroundType.COMPLEX -> {
            when (this) {
                FujiButtonSimpleHierarchy.LOUD -> AndesTheme.colors.icon.primary
                FujiButtonSimpleHierarchy.QUIET -> AndesTheme.colors.icon.inverse
                FujiButtonSimpleHierarchy.MUTE -> AndesTheme.colors.icon.inverse
            }
        }
        filled -> {
            when (this) {
                FujiButtonSimpleHierarchy.LOUD -> AndesTheme.colors.icon.inverse
                FujiButtonSimpleHierarchy.QUIET -> AndesTheme.colors.icon.accent
                FujiButtonSimpleHierarchy.MUTE -> AndesTheme.colors.icon.accent
            }
        }
        else -> {
            // When not filled, hierarchy is ignored and only the background type picks the
            // disabled color.
            when (backgroundType) {
                FujiButtonSimpleBackgroundType.BASIC -> AndesTheme.colors.icon.disabled
                FujiButtonSimpleBackgroundType.COMPLEX -> AndesTheme.colors.icon.disabledComplex
            }
        }
    }
}

/**
 * Each size maps one to one to the Andes factory of the same name.
 */
@Composable
internal fun FujiButtonSimpleSize.getAndesSize(): AndesButtonSize {
    return when(this) {
        FujiButtonSimpleSize.SMALL -> AndesButtonSize.small()
        FujiButtonSimpleSize.MEDIUM -> AndesButtonSize.medium()
        FujiButtonSimpleSize.LARGE -> AndesButtonSize.large()
    }
}

internal fun FujiButtonSimpleBackgroundType.getProgressIndicatorColor(
    hierarchy: FujiButtonSimpleHierarchy
): FujiProgressIndicatorCircularColor {
    // LOUD takes the opposite color from the other hierarchies, and COMPLEX swaps the pair. BASIC
    // gives INVERSE for LOUD and ACCENT otherwise, while COMPLEX gives ACCENT for LOUD and INVERSE
    // otherwise. Because of `else`, any further hierarchy entry falls to the non-LOUD color.
    return when (this) {
        FujiButtonSimpleBackgroundType.BASIC -> {
            when (hierarchy) {
                FujiButtonSimpleHierarchy.LOUD -> FujiProgressIndicatorCircularColor.INVERSE
                else -> FujiProgressIndicatorCircularColor.ACCENT
            }
        }

        FujiButtonSimpleBackgroundType.COMPLEX -> {
            when (hierarchy) {
                FujiButtonSimpleHierarchy.LOUD -> FujiProgressIndicatorCircularColor.ACCENT
                else -> FujiProgressIndicatorCircularColor.INVERSE
            }
        }
    }
}
