/*
 * Builds button padding from the theme's horizontal spacing.
 */
package com.quanerex.android.mp3.components.button.simple

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.foundations.FujiTheme

internal object FujiButtonSimpleSizeLambda1 {

    @Composable
    fun invoke(): PaddingValues {
        // Top and bottom stay zero; left and right both take the theme's spacing300 value.
        return PaddingValues(
            horizontal = FujiTheme.spacing.spacing300
        )
    }
}
