/*
 * Holds one shared composable lambda that draws a divider inset horizontally by the theme's
 * spacing400 and coloured and sized from the theme's primary border values; because these are read
 * inside the lambda, they are resolved from the active theme at each composition.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.mlm

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.mp3.components.divider.FujiDivider
import com.quanerex.android.mp3.components.divider.FujiDividerProperties
import com.quanerex.android.mp3.foundations.FujiTheme

object ComposableSingletons {

    // Horizontally padded divider used by USMP3TransferFragment.
    val divider: @Composable () -> Unit = {
        val modifier = Modifier.padding(horizontal = FujiTheme.spacing.spacing400)
        FujiDivider(
            FujiDividerProperties(FujiTheme.colors.borderPrimary, FujiTheme.borders.width100, null),
            modifier,
        )
    }
}
