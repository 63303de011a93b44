/*
 * Builds a TextFieldPaddings from FujiTheme spacing tokens, read during composition under the
 * active theme.
 */
package com.quanerex.android.mp3.components.searchbox

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.textfield.TextFieldPaddings
import com.quanerex.android.mp3.foundations.FujiTheme

internal val FujiSearchBoxSize4: @Composable () -> TextFieldPaddings = {
    TextFieldPaddings(
        PaddingValues(
            horizontal = FujiTheme.spacing.spacing250
        ),
        PaddingValues(
            start = FujiTheme.spacing.spacing300,
            end = FujiTheme.spacing.spacing400
        )
    )
}
