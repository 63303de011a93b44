package com.quanerex.android.mp3.components.button.simple

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Describes which sizes can be used in a simple button.
 *
 * Each size fixes the button height and icon size, and reads its horizontal padding, the space
 * between icon and text and its corner radius from the theme (FujiButtonSimpleSizeLambda1 to 9),
 * so those follow the spacing and border tokens of the current FujiTheme.
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
)
public enum class FujiButtonSimpleSize(
    internal val height: Dp,
    internal val iconSize: Dp,
    internal val padding: @Composable () -> PaddingValues,
    internal val spacing: @Composable () -> Dp,
    internal val radius: @Composable () -> Dp,
) {
    /**
     * A small size button.
     */
    SMALL(
        height = 32.dp,
        iconSize = 16.dp,
        padding = { FujiButtonSimpleSizeLambda1.invoke() },
        spacing = { FujiButtonSimpleSizeLambda2.invoke() },
        radius = { FujiButtonSimpleSizeLambda3.invoke() },
    ),

    /**
     * A medium size button.
     */
    MEDIUM(
        height = 40.dp,
        iconSize = 20.dp,
        padding = { FujiButtonSimpleSizeLambda4.invoke() },
        spacing = { FujiButtonSimpleSizeLambda5.invoke() },
        radius = { FujiButtonSimpleSizeLambda6.invoke() },
    ),

    /**
     * A large size button.
     */
    LARGE(
        height = 48.dp,
        iconSize = 24.dp,
        padding = { FujiButtonSimpleSizeLambda7.invoke() },
        spacing = { FujiButtonSimpleSizeLambda8.invoke() },
        radius = { FujiButtonSimpleSizeLambda9.invoke() },
    ),
}
