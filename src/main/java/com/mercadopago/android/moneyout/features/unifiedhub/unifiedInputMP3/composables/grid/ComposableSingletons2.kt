/*
 * Holds one shared composable lambda that emits a fixed-height spacer inside a lazy list item,
 * sized by the theme token spacing1200.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * The lambda is created once in this object, so every caller shares the same instance.
 */
internal object ComposableSingletons2 {
    // Bottom spacer item of the recent profiles section.
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing1200))
    }
}
