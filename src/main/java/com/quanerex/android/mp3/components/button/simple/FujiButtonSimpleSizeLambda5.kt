/*
 * Returns the theme's spacing200 length as a Dp, callable only from composable code.
 */
package com.quanerex.android.mp3.components.button.simple

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.mp3.foundations.FujiTheme

internal object FujiButtonSimpleSizeLambda5 {

    @Composable
    fun invoke(): Dp {
        return FujiTheme.spacing.spacing200
    }
}
