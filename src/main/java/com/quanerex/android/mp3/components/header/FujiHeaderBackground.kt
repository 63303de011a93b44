/*
 * Gives each header background a composable modifier plus the matching button and title background
 * types, so one choice styles all three.
 */
package com.quanerex.android.mp3.components.header

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.quanerex.android.mp3.components.button.FujiButtonBackgroundType
import com.quanerex.android.mp3.components.title.FujiTitleBackgroundType
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * A entity that describes a header's background.
 * While [DEFAULT] is the default background, [COMPLEX] requires a heavy configuration.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiHeaderBackground(
    internal val modifier: @Composable () -> Modifier,
    internal val buttonBackground: FujiButtonBackgroundType,
    internal val titleBackground: FujiTitleBackgroundType,
) {
    /**
     * Paints a vertical gradient from translucentPrimary100 at the top (stop 0f) to
     * translucentPrimary90 at the bottom (stop 1f). The colors are read from FujiTheme, so the
     * modifier lambda must be invoked inside composition.
     */
    DEFAULT(
        modifier =
        {
            val topColor = FujiTheme.colors.translucentPrimary100
            val bottomColor = FujiTheme.colors.translucentPrimary90
            Modifier.background(
                Brush.verticalGradient(
                    0f to topColor,
                    1f to bottomColor,
                ),
            )
        },
        buttonBackground = FujiButtonBackgroundType.DEFAULT,
        titleBackground = FujiTitleBackgroundType.DEFAULT,
    ),
    /**
     * Returns the plain Modifier, so the header draws no background of its own.
     */
    COMPLEX(
        modifier = { Modifier }, // Will be managed by the implementer.
        buttonBackground = FujiButtonBackgroundType.COMPLEX,
        titleBackground = FujiTitleBackgroundType.COMPLEX,
    ),
}
