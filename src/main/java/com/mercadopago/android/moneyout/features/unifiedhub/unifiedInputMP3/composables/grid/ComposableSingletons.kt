/*
 * Holds one shared lazy-list item lambda that draws an empty vertical gap, so every caller reuses
 * the same instance.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.foundations.FujiTheme

internal object ComposableSingletons {

    /**
     * JvmField exposes this as a plain static field with no getter; the gap height comes from the
     * theme's spacing1200 token.
     */
    @JvmField
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(FujiTheme.spacing.spacing1200))
    }
}
