/*
 * Builds a TextFieldPaddings from FujiTheme spacing tokens, read during composition under the
 * active theme.
 */
package com.quanerex.android.mp3.components.searchbox

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.textfield.TextFieldPaddings
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Both paddings are symmetric horizontally, using spacing300 for the first and spacing400 for the
 * second.
 */
internal val FujiSearchBoxSize6: @Composable () -> TextFieldPaddings = {
    TextFieldPaddings(
        PaddingValues(
            horizontal = FujiTheme.spacing.spacing300
        ),
        PaddingValues(
            horizontal = FujiTheme.spacing.spacing400
        )
    )
}
