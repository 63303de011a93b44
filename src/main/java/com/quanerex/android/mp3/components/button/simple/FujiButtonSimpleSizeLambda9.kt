/*
 * Returns the theme's radius400 border value as a Dp, callable only during composition.
 */
package com.quanerex.android.mp3.components.button.simple

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.mp3.foundations.FujiTheme

internal object FujiButtonSimpleSizeLambda9 {

    @Composable
    fun invoke(): Dp {
        return FujiTheme.borders.radius400
    }
}
