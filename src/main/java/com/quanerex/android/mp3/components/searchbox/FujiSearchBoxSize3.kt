/*
 * Supplies a composable Dp taken from the current FujiTheme spacing scale's spacing200 token.
 */
package com.quanerex.android.mp3.components.searchbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.mp3.foundations.FujiTheme

internal val FujiSearchBoxSize3: @Composable () -> Dp = {
    FujiTheme.spacing.spacing200
}
