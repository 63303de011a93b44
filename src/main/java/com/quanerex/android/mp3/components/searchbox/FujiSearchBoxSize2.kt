/*
 * Builds a TextFieldPaddings from FujiTheme spacing tokens, read during composition so the active
 * theme decides the values.
 */
package com.quanerex.android.mp3.components.searchbox

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.textfield.TextFieldPaddings
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * First padding is spacing200 horizontally and second spacing300, each equal on both sides.
 */
internal val FujiSearchBoxSize2: @Composable () -> TextFieldPaddings = {
    TextFieldPaddings(
        PaddingValues(horizontal = FujiTheme.spacing.spacing200),
        PaddingValues(
            horizontal = FujiTheme.spacing.spacing300
        )
    )
}
