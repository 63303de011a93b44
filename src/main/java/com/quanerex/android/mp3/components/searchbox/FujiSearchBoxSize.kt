/*
 * Pairs each search box size with fixed values and two @Composable lambdas for spacing and
 * paddings; those lambdas can only be invoked during composition, so their values are read from
 * the theme at that point rather than when the enum is created.
 */
package com.quanerex.android.mp3.components.searchbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiIconSize
import com.quanerex.android.mp3.components.textfield.TextFieldPaddings

/**
 * Sizes of a search box: field height, search and clear icon sizes, text style, and the spacing
 * between contents and the collapsed/expanded paddings, read from the theme (FujiSearchBoxSize1
 * to 6).
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiSearchBoxSize(
    internal val height: Dp,
    internal val iconSize: FujiIconSize,
    internal val clearSize: FujiIconSize,
    internal val textStyle: FujiTypographyToken,
    internal val spacing: @Composable () -> Dp,
    internal val paddings: @Composable () -> TextFieldPaddings,
) {
    /**
     * Height rises by 8.dp per step (32, 40, 48), and only SMALL draws the search and clear icons
     * at one size.
     */
    SMALL(
        height = 32.dp,
        iconSize = FujiIconSize.SIZE_16,
        clearSize = FujiIconSize.SIZE_16,
        textStyle = FujiTypographyToken.INTERNAL_COMPONENTS_XSMALL_DEFAULT,
        spacing = FujiSearchBoxSize1,
        paddings = FujiSearchBoxSize2,
    ),
    /**
     * From MEDIUM up, the clear icon is one step smaller than the search icon (16 against 20
     * here).
     */
    MEDIUM(
        height = 40.dp,
        iconSize = FujiIconSize.SIZE_20,
        clearSize = FujiIconSize.SIZE_16,
        textStyle = FujiTypographyToken.INTERNAL_COMPONENTS_SMALL_DEFAULT,
        spacing = FujiSearchBoxSize3,
        paddings = FujiSearchBoxSize4,
    ),
    /**
     * LARGE reuses MEDIUM's text style; only height, icons, spacing and paddings grow.
     */
    LARGE(
        height = 48.dp,
        iconSize = FujiIconSize.SIZE_24,
        clearSize = FujiIconSize.SIZE_20,
        textStyle = FujiTypographyToken.INTERNAL_COMPONENTS_SMALL_DEFAULT,
        spacing = FujiSearchBoxSize5,
        paddings = FujiSearchBoxSize6,
    ),
}
